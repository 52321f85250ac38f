/*
 * Builds a VideoQuality from a media Format, then rebuilds it with the label that TrackLabeler
 * resolves from the source configuration. All other fields are copied across unchanged.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.media.TrackLabeler;

import java.util.UUID;

public final class FormatQualityMapper {
    public static final VideoQuality fromFormat(Format format, SourceConfig sourceConfig) {
        String id;
        String formatId = format.id;
        // A format without an id gets a random UUID, so repeated calls on the same format give
        // different ids.
        if (formatId == null) {
            id = UUID.randomUUID().toString();
        } else {
            id = formatId;
        }
        // The default label is resolution plus kbps. For example, 1920x1080 at 4500500 bps gives
        // "1920x1080, 4500kbps", because integer division drops the remainder.
        VideoQuality videoQuality = new VideoQuality(id, format.width + "x" + format.height + ", " + (format.bitrate / 1000) + "kbps", format.bitrate, format.codecs, format.frameRate, format.width, format.height);
        // Same quality, but labelled as resolved from the source config.
        String label = TrackLabeler.resolveLabel(sourceConfig, videoQuality);
        return new VideoQuality(videoQuality.id, label, videoQuality.bitrate, videoQuality.codec, videoQuality.frameRate, videoQuality.width, videoQuality.height);
    }
}
