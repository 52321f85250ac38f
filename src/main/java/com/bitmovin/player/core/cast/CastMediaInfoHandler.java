/*
 * Turns cast messages that list the available audio and subtitle tracks into store actions for the
 * active source. The constructor subscribes one handler per message type on the messaging service,
 * and dispose removes both. Each handler reads the active source id from the store's playback
 * state when a message arrives. It then dispatches the matching SourceAction, with the message's
 * tracks passed through vl.k_2.A.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CastMediaInfoHandler implements Disposable {
   private final CastMessagingService castMessagingService;
   private final CastMediaInfoHandler.AudioHandler audioHandler;
   private final StateStore2 store;
   private final CastMediaInfoHandler.SubtitlesHandler subtitlesHandler;

   public CastMediaInfoHandler(StateStore2 store, CastMessagingService castMessagingService) {
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
      this.store = store;
      this.castMessagingService = castMessagingService;
      this.subtitlesHandler = new CastMediaInfoHandler.SubtitlesHandler();
      this.audioHandler = new CastMediaInfoHandler.AudioHandler();
      // Subscribing here means messages are handled as soon as the instance exists. The handler
      // objects are kept in fields so dispose can unsubscribe exactly these instances.
      castMessagingService.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.GetAvailableSubtitles.class), this.subtitlesHandler);
      castMessagingService.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.GetAvailableAudio.class), this.audioHandler);
   }

   @Override
   public void dispose() {
      this.castMessagingService.unsubscribe(this.audioHandler);
      this.castMessagingService.unsubscribe(this.subtitlesHandler);
   }

   /**
    * Kotlin function object of arity 1. The untyped invoke casts its argument, so it only works
    * when registered for GetAvailableAudio messages.
    */
   private final class AudioHandler extends Lambda implements Function1 {
      AudioHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object event) {
         this.invoke((PrivateCastEvent.GetAvailableAudio)event);
         return Unit.INSTANCE;
      }

      public void invoke(PrivateCastEvent.GetAvailableAudio audio) {
         Intrinsics.checkNotNullParameter(audio, "it");
         StateStore2 store = CastMediaInfoHandler.this.store;
         // The source id is read when the message arrives, so the tracks go to whichever source is
         // active then, not the one active at subscription time.
         store.dispatch(
            new SourceAction.SetRemoteAudioTracks(store.getPlaybackState().activeSourceId.getValue(), vl.k_2.A(audio.getTracks())));
      }
   }

   private final class SubtitlesHandler extends Lambda implements Function1 {
      SubtitlesHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object event) {
         // Same cast pattern as the audio handler: only GetAvailableSubtitles messages may reach
         // this invoke.
         this.invoke((PrivateCastEvent.GetAvailableSubtitles)event);
         return Unit.INSTANCE;
      }

      public void invoke(PrivateCastEvent.GetAvailableSubtitles subtitles) {
         Intrinsics.checkNotNullParameter(subtitles, "it");
         StateStore2 store = CastMediaInfoHandler.this.store;
         store.dispatch(new SourceAction.SetRemoteSubtitleTracks(store.getPlaybackState().activeSourceId.getValue(), vl.k_2.A(subtitles.getTracks())));
      }
   }
}
