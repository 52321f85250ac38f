/*
 * Turns side-loaded subtitle tracks into subtitle media sources that the player engine can render.
 * Each track is filtered in turn: it must be a text track, have a non-empty URL, have a known or
 * inferable MIME type, and have at least one renderer that accepts the resulting format. Tracks
 * failing the MIME or renderer check are reported to the deficiency service as an unsupported
 * codec or format. Non-text tracks and tracks without a URL are dropped silently.
 */
package com.bitmovin.player.core.source2;

import android.net.Uri;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.SubtitleMediaSource;
import com.bitmovin.player.core.source3.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleTrackResolver implements SubtitleSourceResolver {
   public final SourceEventListener deficiencyService;
   public final PlayerEngine exoPlayer;

   public SubtitleTrackResolver(SourceEventListener deficiencyService, PlayerEngine exoPlayer) {
      super();
      this.deficiencyService = deficiencyService;
      this.exoPlayer = exoPlayer;
   }

   @Override
   public final List<SubtitleMediaSource> resolve(List<? extends SubtitleTrack> tracks, DataSource.Factory dataSourceFactory) {
      ArrayList<SubtitleMediaSource> destination = new ArrayList<>();

      for (SubtitleTrack track : tracks) {
         // Stays null for any rejected track, so the null check at the end is the single place
         // where tracks are added.
         SubtitleMediaSource mediaSource = null;
         if (track.type == TrackType.Text) {
            String url = track.url;
            // A null or empty URL skips the track without any warning, unlike the MIME and
            // renderer failures below.
            if (url != null && url.length() != 0) {
               String mimeType = track.mimeType;
               MediaItem.SubtitleConfiguration subtitleConfiguration;
               // An explicit MIME type wins; only when it is null is one inferred from the URL. If
               // both are null, the configuration stays null and the warning further down is
               // reported.
               if (mimeType == null && (mimeType = MediaUtils.INSTANCE.subtitleMimeType(track.url)) == null) {
                  subtitleConfiguration = null;
               } else {
                  MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(track.url));
                  builder.b = mimeType;
                  builder.c = track.language;
                  builder.f = track.label;
                  builder.d = track.isDefault ? 1 : 4;
                  builder.e = track.isForced ? 1048576 : 128;
                  subtitleConfiguration = new MediaItem.SubtitleConfiguration(builder);
               }

               if (subtitleConfiguration != null) {
                  // A new factory is made per track so that each source carries its own track id.
                  SubtitleMediaSource.SubtitleMediaSourceFactory factory = new SubtitleMediaSource.SubtitleMediaSourceFactory(dataSourceFactory);
                  factory.trackId = track.id;
                  SubtitleMediaSource subtitleSource = factory.createMediaSource(subtitleConfiguration);
                  PlayerEngine player = this.exoPlayer;
                  Format format = subtitleSource.format;
                  int rendererCount = player.getRendererCount();
                  // the source is kept only if a text renderer handles its format
                  boolean supported = false;
                  // One accepting renderer is enough; the loop stops at the first match and leaves
                  // supported false when there are no renderers.
                  for (int i = 0; i < rendererCount; i++) {
                     if (player.getRendererType(i) == 3 && player.getRendererCapabilities()[i].supportsFormat(format) >= 4) {
                        supported = true;
                        break;
                     }
                  }

                  if (!supported) {
                     // The built source is discarded here, so a format no renderer takes never
                     // reaches the result.
                     this.deficiencyService.reportWarning(SourceWarningCode.UnsupportedCodecOrFormat, track.url);
                  } else {
                     mediaSource = subtitleSource;
                  }
               } else {
                  this.deficiencyService.reportWarning(SourceWarningCode.UnsupportedCodecOrFormat, track.url);
               }
            }
         }

         if (mediaSource != null) {
            destination.add(mediaSource);
         }
      }

      return destination;
   }
}
