/*
 * Resolves the display label for a track or quality. The default comes from the object itself;
 * when a SourceConfig is given, its LabelingConfig may supply a labeler for audio tracks, subtitle
 * tracks, video qualities or audio qualities, whose non-null result replaces the default.
 */
package com.bitmovin.player.core.media;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.audio.quality.AudioQualityLabeler;
import com.bitmovin.player.api.media.subtitle.SubtitleLabeler;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.media.video.quality.VideoQualityLabeler;
import com.bitmovin.player.api.source.SourceConfig;

public class TrackLabeler {
   /**
    * The type check happens before sourceConfig is looked at, so a null or unsupported object
    * throws IllegalArgumentException even without a config.
    */
   public static String resolveLabel(@Nullable SourceConfig sourceConfig, Object trackOrQuality) {
      String defaultLabel;
      if (trackOrQuality instanceof Quality) {
         defaultLabel = ((Quality)trackOrQuality).getLabel();
      } else {
         if (!(trackOrQuality instanceof Track)) {
            throw new IllegalArgumentException("The argument is not of the right type");
         }

         defaultLabel = ((Track)trackOrQuality).label;
      }

      if (sourceConfig == null) {
         return defaultLabel;
      } else {
         LabelingConfig labelingConfig = sourceConfig.labelingConfig;
         String label = null;
         AudioLabeler audioLabeler;
         // Checked in order AudioTrack, SubtitleTrack, VideoQuality, AudioQuality; any other Track
         // or Quality subtype keeps the default label.
         if (trackOrQuality instanceof AudioTrack) {
            audioLabeler = labelingConfig.audioLabeler;
            label = defaultLabel;
            if (audioLabeler != null) {
               label = audioLabeler.getLabel();
            }
         } else if (trackOrQuality instanceof SubtitleTrack) {
            SubtitleLabeler subtitleLabeler = labelingConfig.subtitleLabeler;
            label = defaultLabel;
            if (subtitleLabeler != null) {
               label = subtitleLabeler.getLabel();
            }
         } else if (trackOrQuality instanceof VideoQuality) {
            VideoQualityLabeler videoQualityLabeler = labelingConfig.videoQualityLabeler;
            label = defaultLabel;
            if (videoQualityLabeler != null) {
               label = videoQualityLabeler.getLabel();
            }
         } else {
            label = defaultLabel;
            if (trackOrQuality instanceof AudioQuality) {
               AudioQualityLabeler audioQualityLabeler = labelingConfig.audioQualityLabeler;
               label = defaultLabel;
               if (audioQualityLabeler != null) {
                  label = audioQualityLabeler.getLabel();
               }
            }
         }

         // A labeler returning null falls back to the default, so an audio track labelled "en"
         // keeps "en"; an empty string from a labeler is kept as is.
         if (label == null) {
            label = defaultLabel;
         }

         return label;
      }
   }
}
