package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * A source config that plays a downloaded content, with its offline license and where its data
 * is kept.
 */
public final class OfflineSourceConfig extends SourceConfig {
    public final byte[] offlineLicenseKey;
    public final File cacheDir;
    public final File stateFile;
    public final boolean restrictToOffline;
    public final File G0;

    /**
     * All arguments except the last four go to SourceConfig unchanged.
     */
    public OfflineSourceConfig(String url, SourceType type, String title, String description, String posterSource,
                               boolean isPosterPersistent, List<SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack,
                               DrmConfig drmConfig, LabelingConfig labelingConfig, VrConfig vrConfig, Map<String, String> metadata,
                               SourceOptions options, List<String> videoCodecPriority, List<String> audioCodecPriority,
                               byte[] offlineLicenseKey, File cacheDir, File stateFile, boolean restrictToOffline) {
        super(url, type, title, description, posterSource, isPosterPersistent, subtitleTracks, thumbnailTrack, drmConfig,
                labelingConfig, vrConfig, metadata, options, videoCodecPriority, audioCodecPriority);
        // The key array is kept by reference, so changing it afterwards changes this config.
        this.offlineLicenseKey = offlineLicenseKey;
        this.cacheDir = cacheDir;
        this.stateFile = stateFile;
        this.restrictToOffline = restrictToOffline;
        // G0 refers to the same File as cacheDir.
        this.G0 = cacheDir;
    }
}
