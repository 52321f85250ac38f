package com.bitmovin.player.core.audioquality;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.analytics.FormatSupportLevel;
import com.bitmovin.player.core.mediasource.TrackGroupFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Turns the formats of an audio track group that the device can play into audio qualities.
 */
public final class AudioQualityTranslator {
    private static final int FORMAT_HANDLED = 4;

    public final List<AudioQuality> translate(TrackGroup trackGroup, Function1<? super Integer, FormatSupportLevel> formatSupport) {
        List<Format> formats = TrackGroupFormatter.toFormatList(trackGroup);
        ArrayList<AudioQuality> qualities = new ArrayList<>();
        for (int i = 0; i < formats.size(); i++) {
            if (formatSupport.invoke(i).level != FORMAT_HANDLED) {
                continue;
            }
            Format format = formats.get(i);
            String id = format.id != null ? format.id : UUID.randomUUID().toString();
            qualities.add(new AudioQuality(id, (format.bitrate / 1000) + "kbps", format.bitrate, format.codecs));
        }
        return qualities;
    }
}
