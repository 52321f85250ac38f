/*
 * Loads a playlist onto the connected cast session through CastMediaLoader, filling in any option
 * the caller left null. load converts the playlist config to internal sources and resolves
 * autoplay from the player's playback config. It takes the start index from where the default
 * track sits in the playlist and the start time from the default track's start offset. It then
 * hands everything, with the session, to the media loader. Without a connected session nothing is
 * loaded.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CastSourceLoader {
   private final CastContext castContext;
   private final CastMediaLoader castMediaLoader;
   private final CastPlaybackController castSourcesMapper;
   /**
    * Supplies the remote control config sent with every load, and the autoplay default used when
    * the caller passes none.
    */
   private final PlayerConfig playerConfig;
   private final TrackListProvider sourceProvider;

   public CastSourceLoader(PlayerConfig playerConfig, HandlerClockFactory dependencyCreator, TrackListProvider sourceProvider, CastContext castContext, CastMediaLoader castMediaLoader, CastPlaybackController castSourcesMapper) {
      Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
      Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
      Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
      Intrinsics.checkNotNullParameter(castContext, "castContext");
      Intrinsics.checkNotNullParameter(castMediaLoader, "castMediaLoader");
      Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
      this.playerConfig = playerConfig;
      this.sourceProvider = sourceProvider;
      this.castContext = castContext;
      this.castMediaLoader = castMediaLoader;
      this.castSourcesMapper = castSourcesMapper;
   }

   /**
    * Only bits 4 and 16 of mask are read; they clear autoplay and startTime. The start index is
    * always null and forceLoad always false. Example: mask 20 (16 + 4) clears both, while mask 40
    * keeps both.
    */
   public static void load$default(CastSourceLoader loader, PlaylistConfig playlistConfig, double playbackSpeed, Boolean autoplay, Double startTime, int mask) {
      if ((mask & 4) != 0) {
         autoplay = null;
      }

      if ((mask & 16) != 0) {
         startTime = null;
      }

      loader.load(playlistConfig, playbackSpeed, autoplay, (Integer)null, startTime, false);
   }

   public final void load(PlaylistConfig playlistConfig, double playbackSpeed, Boolean autoplay, Integer startIndex, Double startTime, boolean forceLoad) {
      Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
      Source source = this.sourceProvider.getDefaultTrack();
      CastSession session = CastContextExtensionsKt.getConnectedSession(this.castContext);
      // Returns without loading when no session is connected, so a load requested before a
      // connection is dropped rather than queued.
      if (session == null) {
         return;
      }

      CastMediaLoader mediaLoader = this.castMediaLoader;
      List<InternalSource> sources = PlaylistConfigMapper.toInternalSources(playlistConfig);
      RemoteControlConfig remoteControlConfig = this.playerConfig.getRemoteControlConfig();
      boolean resolvedAutoplay;
      if (autoplay != null) {
         resolvedAutoplay = autoplay;
      } else {
         resolvedAutoplay = this.playerConfig.getPlaybackConfig().isAutoplayEnabled();
      }

      int resolvedStartIndex;
      if (startIndex != null) {
         resolvedStartIndex = startIndex;
      } else {
         Intrinsics.checkNotNullParameter(playlistConfig.getSources(), "<this>");
         // A default track missing from the list, or a null default track, gives -1, which falls
         // back to 0. Example: sources [A, B, C] with default B gives index 1.
         resolvedStartIndex = playlistConfig.getSources().indexOf(source);
         if (resolvedStartIndex < 0) {
            resolvedStartIndex = 0;
         }
      }

      Double resolvedStartTime;
      // An explicit start time, even 0.0, wins. Only null triggers the default-track lookup, and a
      // null anywhere along the config chain leaves the start time null.
      if (startTime == null) {
         resolvedStartTime = null;
         if (source != null) {
            SourceConfig sourceConfig = source.getConfig();
            if (sourceConfig != null) {
               SourceOptions sourceOptions = sourceConfig.getOptions();
               if (sourceOptions != null) {
                  resolvedStartTime = SourceDurations.getStartOffset(sourceOptions);
               }
            }
         }
      } else {
         resolvedStartTime = startTime;
      }

      mediaLoader.load(sources, remoteControlConfig, resolvedStartIndex, playbackSpeed, resolvedAutoplay, resolvedStartTime, session, forceLoad);
   }
}
