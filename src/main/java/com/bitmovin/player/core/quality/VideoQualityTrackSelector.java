/*
 * Handles video quality selection for local playback on top of BaseQualitySelector. The
 * constructor lets the base class set up its fields, calls initialize to attach listeners, and
 * then writes the width and height from the resolution source into a rebuilt copy of the track
 * mapper's parameters. Qualities are built from media3 formats with an id, a size-and-bitrate
 * label, and the format's codec, frame rate and dimensions. Formats filtered out produce a
 * MediaFiltered warning on the source's analytics, and dispose clears the index resolver before
 * the base disposal.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.analytics.BaseQualitySelector;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.ResolutionSource;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import java.util.Objects;
import java.util.UUID;

public class VideoQualityTrackSelector extends BaseQualitySelector implements TimeProvider {
    public VideoQualityTrackSelector(@NonNull GeneralEmitter generalEmitter, @NonNull ResolutionSource resolutionSource, @NonNull TrackListProvider trackListProvider, @NonNull PlayerEnvironment playerEnvironment, @NonNull PlayerEngine playerEngine, @NonNull PlayerTrackSelector playerTrackSelector, @NonNull ExoTrackSelection.Factory factory, @NonNull Handler handler) {
        super(2, TimeProvider.AUTO, generalEmitter, trackListProvider, playerEnvironment, playerEngine, playerTrackSelector, factory, handler);
        // initialize runs after the base constructor, because it uses trackMapper,
        // analyticsService and eventBus, which the base class provides.
        initialize();
        int width = resolutionSource.getResolution().width;
        int height = resolutionSource.getResolution().height;
        DefaultTrackSelector.Parameters parameters = this.trackMapper.getParameters();
        // The existing parameters are copied into a builder and then replaced as a whole, so their
        // other settings carry over into the new object.
        DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(parameters);
        builder.p(width, height);
        this.trackMapper.setParameters(new DefaultTrackSelector.Parameters(builder));
    }

    public final void initialize() {
        // The track selection filter becomes the mapper's index resolver; dispose sets it back to
        // null.
        this.trackMapper.indexResolver = this.trackSelectionFilter;
        this.analyticsService.addAnalyticsListener(this.analyticsListener);
        this.eventBus.on(PlayerEvent.PlaylistTransition.class, this.sessionListener);
        // reset runs last, after the analytics listener and the playlist transition listener are
        // attached.
        reset();
    }

    @Override
    public final boolean isQualityCompatible(String str) {
        // Only a string containing "video" qualifies, for example "video/avc"; null never does.
        return str != null && str.contains("video");
    }

    @Override
    public final String resolveLabel(String str) {
        throw null;
    }

    @Override
    public final Format getDefaultFormat() {
        return this.analyticsService.getVideoFormat();
    }

    @Override
    public final void onSourceQualityUpdate(@Nullable InternalSource internalSource, Format format) {
        // Without a source there is nowhere to forward the warning, so the filtered format goes
        // unreported.
        if (internalSource == null) {
            return;
        }
        SourceEvent.Warning warning = new SourceEvent.Warning(SourceWarningCode.MediaFiltered,
                a.a_2.d(androidx.room.a_2.b("The video quality with ID ").append(format.f).append(", codecs ")
                .append(format.x0).append(", width ").append(format.F0).append(", height ").append(format.G0)
                .append(" and bitrate "), format.w0, " was filtered out of the playback session"));
        internalSource.getAnalytics().forwardWarning(warning);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Quality createQuality(Format format) {
        // The label joins F0 and G0 with "x" and then adds w0 divided by 1000 in integer
        // arithmetic plus "kbps". For example, 1920, 1080 and 4500000 give "1920x1080, 4500kbps",
        // and 999 shows as "0kbps".
        String str = format.F0 + "x" + format.G0 + ", " + (format.w0 / 1000) + "kbps";
        String str2 = format.f;
        // A format without an id gets a random UUID, so repeated calls for the same format yield
        // different ids.
        if (str2 == null) {
            str2 = UUID.randomUUID().toString();
        }
        return new VideoQuality(str2, str, format.w0, format.x0, format.H0, format.F0, format.G0);
    }

    @Override
    public final void onInitialized() {
        // Throws NullPointerException when the player config has no adaptation config.
        Objects.requireNonNull(this.configService.getPlayerConfig().adaptationConfig);
    }

    @Override
    public final void onQualityChanged(Quality oldQuality, Quality currentQuality) {
        VideoQuality quality = (VideoQuality) oldQuality;
        VideoQuality quality2 = (VideoQuality) currentQuality;
    }

    @Override
    public final void dispose() {
        // The resolver is cleared before the base disposal, so the mapper no longer points at this
        // selector's filter.
        this.trackMapper.indexResolver = null;
        super.dispose();
    }

    @Override
    public final Quality withLabel(Quality quality, String str) {
        // Returns a new quality that keeps every field except the label. The input must be a
        // VideoQuality, or the cast throws.
        VideoQuality videoQuality = (VideoQuality) quality;
        return new VideoQuality(videoQuality.id, str, videoQuality.bitrate, videoQuality.codec, videoQuality.frameRate, videoQuality.width, videoQuality.height);
    }

    @Override
    public final VideoQuality currentQuality() {
        return (VideoQuality) this.currentQuality;
    }
}
