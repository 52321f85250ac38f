package com.bitmovin.player.core.quality;

import cm.b_2;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.analytics.FormatSupportLevel;
import com.bitmovin.player.core.analytics.TrackGroupFilter;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.mediasource.TrackGroupFormatter;
import com.bitmovin.player.core.source.TrackListProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.ql2;
import app.events.TrackIndexMapper;

/**
 * Turns a track group into VideoQualities. Formats the filter rejects are dropped, and a warning
 * is forwarded for each one.
 */
public final class TrackQualityMapper implements TrackQualityMapper2 {

    public final TrackGroupFilter mediaFormatFilter;
    public final SourceEventListener deficiencyService;
    public final SourceConfig sourceConfig;

    public TrackQualityMapper(String sourceId, TrackListProvider sourceProvider, TrackGroupFilter mediaFormatFilter, SourceEventListener deficiencyService) {
        ql2.f(sourceId, "sourceId");
        ql2.f(sourceProvider, "sourceProvider");
        ql2.f(mediaFormatFilter, "mediaFormatFilter");
        ql2.f(deficiencyService, "deficiencyService");
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // The source config is read once, at construction, from the track with this source id.
        this.sourceConfig = sourceProvider.getTrackById(sourceId).getConfig();
    }

    @Override
    public final List<VideoQuality> mapQualities(TrackGroup trackGroup, kotlin.jvm.functions.Function1<? super Integer, FormatSupportLevel> formatSupport) {
        List<Format> list = TrackGroupFormatter.toFormatList(trackGroup);
        ArrayList<VideoQuality> arrayList = new ArrayList<>();
        Iterator iterator = ((ArrayList) list).iterator();
        // i is the format's position in the group. It is used both for the filter check and for
        // the format support lookup.
        int i = 0;
        while (iterator.hasNext()) {
            int next = i + 1;
            VideoQuality videoQuality = null;
            if (i >= 0) {
                Format format = (Format) iterator.next();
                TrackGroupFilter trackGroupFilter = this.mediaFormatFilter;
                Integer index = i;
                // accept() returning true means the format is removed: a MediaFiltered warning is
                // forwarded and no quality is built for it.
                if (trackGroupFilter.accept(trackGroup, i, ((FormatSupportLevel) ((TrackIndexMapper) formatSupport).invoke(index)).level)) {
                    this.deficiencyService.forwardWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered,
                            a.a_2.d(androidx.room.a_2.b("The video quality with ID ").append(format.f).append(", codecs ")
                            .append(format.x0).append(", width ").append(format.F0).append(", height ").append(format.G0)
                            .append(" and bitrate "), format.w0, " was filtered out of the playback session")));
                } else {
                    videoQuality = FormatQualityMapper.fromFormat(format, this.sourceConfig);
                }
                // Null here means the format was filtered or fromFormat gave no quality. In both
                // cases nothing is added.
                if (videoQuality != null) {
                    arrayList.add(videoQuality);
                }
                i = next;
            } else {
                b_2.u();
                throw null;
            }
        }
        return arrayList;
    }
}
