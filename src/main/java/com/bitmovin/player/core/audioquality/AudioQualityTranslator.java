package com.bitmovin.player.core.audioquality;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.analytics.FormatSupportLevel;
import com.bitmovin.player.core.analytics.TrackGroupFilter;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.media.TrackLabeler;
import com.bitmovin.player.core.mediasource.TrackGroupFormatter;
import com.bitmovin.player.core.source.TrackListProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Turns an audio track group into AudioQualities. Formats the filter rejects are dropped, and a
 * warning is forwarded for each one.
 */
public final class AudioQualityTranslator {
    public final TrackGroupFilter mediaFormatFilter;
    public final SourceEventListener deficiencyService;
    public final SourceConfig sourceConfig;

    public AudioQualityTranslator(String sourceId, TrackListProvider sourceProvider, TrackGroupFilter mediaFormatFilter, SourceEventListener deficiencyService) {
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // The config is resolved once, so translate() never sees a later change to it. The id must
        // resolve when this is constructed.
        this.sourceConfig = sourceProvider.getTrackById(sourceId).getConfig();
    }

    /**
     * formatSupport is called with each format's index within the group.
     */
    public final List<AudioQuality> translate(TrackGroup trackGroup, Function1<? super Integer, FormatSupportLevel> formatSupport) {
        List<Format> formats = TrackGroupFormatter.toFormatList(trackGroup);
        ArrayList<AudioQuality> qualities = new ArrayList<>();
        for (int i = 0; i < formats.size(); i++) {
            Format format = formats.get(i);
            // A true result from accept() drops the format: it is reported as filtered and
            // skipped. Output keeps the group's order without these, and is empty if every format
            // is filtered.
            if (mediaFormatFilter.accept(trackGroup, i, formatSupport.invoke(i).level)) {
                deficiencyService.forwardWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered,
                        "The audio quality with ID " + format.id + ", codecs " + format.codecs + " and bitrate "
                                + format.bitrate + " was filtered out of the playback session"));
                continue;
            }
            // A format without an id gets a random id, so repeated translations give different
            // ids.
            String id = format.id != null ? format.id : UUID.randomUUID().toString();
            AudioQuality quality = new AudioQuality(id, (format.bitrate / 1000) + "kbps", format.bitrate, format.codecs);
            String label = TrackLabeler.resolveLabel(sourceConfig, quality);
            // A new quality is built only when the resolved label is non-null and differs from the
            // default, e.g. "128kbps".
            qualities.add(label == null || label.equals(quality.label) ? quality : new AudioQuality(id, label, format.bitrate, format.codecs));
        }
        return qualities;
    }
}
