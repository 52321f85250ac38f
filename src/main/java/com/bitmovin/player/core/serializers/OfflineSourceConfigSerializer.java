/*
 * Converts OfflineSourceConfig by way of OfflineSourceConfigSurrogate. Decoding reads a whole
 * surrogate, resolves its URL and SourceType through SourceConfigMapper.resolveSource, and turns
 * its two path strings into File objects. It then passes the remaining surrogate fields into the
 * OfflineSourceConfig constructor. Encoding copies the config's fields into a new surrogate and
 * writes that through the surrogate's serializer. The descriptor is derived from the surrogate's
 * own descriptor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.util.Objects;

public final class OfflineSourceConfigSerializer
implements dn.c_2 {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(OfflineSourceConfigSurrogate.Companion.serializer().getDescriptor());

    private OfflineSourceConfigSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        // The whole value is decoded as a surrogate first; every later step only maps its fields.
        OfflineSourceConfigSurrogate surrogate = (OfflineSourceConfigSurrogate) decoder.j(OfflineSourceConfigSurrogate.Companion.serializer());
        // The returned pair holds the URL as its first value and the SourceType as its second, and
        // they are cast accordingly.
        tuple.Pair2 urlAndType = SourceConfigMapper.resolveSource(surrogate);
        String url = (String) urlAndType.first;
        SourceType sourceType = (SourceType) urlAndType.second;
        String primaryPath = surrogate.cacheDirPath;
        // A null cache directory path or a null state file path ends decoding with
        // NullPointerException before any File is built.
        Objects.requireNonNull(primaryPath);
        File primaryFile = new File(primaryPath);
        String secondaryPath = surrogate.stateFilePath;
        Objects.requireNonNull(secondaryPath);
        File secondaryFile = new File(secondaryPath);
        SourceOptionsSurrogate options = surrogate.options;
        // Of the surrogate's options, only startOffset and startOffsetTimelineReference are
        // carried over. The LabelingConfig is built from fixed arguments rather than taken from
        // the surrogate.
        return new OfflineSourceConfig(url, sourceType, surrogate.title, surrogate.description, surrogate.poster,
                surrogate.isPersistentPoster, surrogate.subtitleTracks, surrogate.thumbnailTrack, surrogate.drm,
                new LabelingConfig(null, null, null, null, 15, null), surrogate.vr, surrogate.metadata,
                new SourceOptions(options.startOffset, options.startOffsetTimelineReference),
                surrogate.videoCodecPriority, surrogate.audioCodecPriority, surrogate.drmKey, primaryFile, secondaryFile,
                surrogate.restrictToOffline);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        OfflineSourceConfig config = (OfflineSourceConfig) value;
        // Encoding passes the whole options object, the offline license key, and the cache
        // directory and state file as the config holds them.
        OfflineSourceConfigSurrogate surrogate = new OfflineSourceConfigSurrogate(config.url, config.type, config.title,
                config.description, config.posterSource, config.isPosterPersistent, config.options,
                config.subtitleTracks, config.thumbnailTrack, config.drmConfig, config.vrConfig,
                config.videoCodecPriority, config.audioCodecPriority, config.metadata, config.offlineLicenseKey,
                config.cacheDir, config.stateFile, config.restrictToOffline);
        encoder.f0(OfflineSourceConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
