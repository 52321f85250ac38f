/*
 * Keeps the source that is currently playing on the cast receiver and reports each change to the
 * playlist transitioning service. addListener stores the given source and activates it. A
 * CastStopped player event clears it and activates null, so no cast source stays active after
 * casting ends. dispose detaches the CastStopped handling from the event emitter.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import com.bitmovin.player.core.source.InternalSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CastSessionTracker implements CastStore {
   private final GeneralEmitter eventEmitter;
   /**
    * Null until addListener runs, and null again after CastStopped.
    */
   private InternalSource currentSource;
   private final PlaylistTransitioningService playlistTransitioningService;

   public CastSessionTracker(GeneralEmitter eventEmitter, PlaylistTransitioningService playlistTransitioningService) {
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(playlistTransitioningService, "playlistTransitioningService");
      this.eventEmitter = eventEmitter;
      this.playlistTransitioningService = playlistTransitioningService;
      eventEmitter.addEventListener(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), new CastSessionTracker.CastStoppedHandler(this));
   }

   @Override
   public void addListener(InternalSource source) {
      this.currentSource = source;
      // The service is notified on every call, even when the same source is passed again, since no
      // comparison with the stored source is made.
      this.playlistTransitioningService.onSourceActivated(source);
   }

   @Override
   public void dispose() {
      // off receives a new reference object bound to this tracker, carrying the same name and
      // signature as the one registered in the constructor, not the registered instance itself.
      this.eventEmitter.off(new CastSessionTracker.CastStoppedDisposer(this));
   }

   private static final class CastStoppedHandler extends FunctionReferenceImpl implements Function1 {
      CastStoppedHandler(CastSessionTracker tracker) {
         super(1, tracker, CastSessionTracker.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
      }

      @Override
      public Object invoke(Object event) {
         Intrinsics.checkNotNullParameter((PlayerEvent.CastStopped)event, "p0");
         CastSessionTracker tracker = (CastSessionTracker)this.receiver;
         InternalSource previousSource = tracker.currentSource;
         // Clearing the field and activating null together keep the tracker and the transitioning
         // service in step once the session has ended.
         tracker.currentSource = null;
         tracker.playlistTransitioningService.onSourceActivated(null);
         return Unit.INSTANCE;
      }
   }

   private static final class CastStoppedDisposer extends FunctionReferenceImpl implements Function1 {
      CastStoppedDisposer(CastSessionTracker tracker) {
         super(1, tracker, CastSessionTracker.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
      }

      @Override
      public Object invoke(Object event) {
         Intrinsics.checkNotNullParameter((PlayerEvent.CastStopped)event, "p0");
         CastSessionTracker tracker = (CastSessionTracker)this.receiver;
         InternalSource previousSource = tracker.currentSource;
         tracker.currentSource = null;
         tracker.playlistTransitioningService.onSourceActivated(null);
         return Unit.INSTANCE;
      }
   }
}
