package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.util.Objects;

/**
 * Serializer for OfflineSourceConfig that goes through OfflineSourceConfigSurrogate in both
 * directions, sharing its descriptor.
 */
public final class OfflineSourceConfigSerializer
implements dn.c_2 {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(OfflineSourceConfigSurrogate.Companion.serializer().getDescriptor());

    private OfflineSourceConfigSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        OfflineSourceConfigSurrogate surrogate = (OfflineSourceConfigSurrogate) decoder.j(OfflineSourceConfigSurrogate.Companion.serializer());
        // URL and source type are derived together from the surrogate, not read as two separate
        // fields.
        ul.i_2 urlAndType = SourceConfigMapper.toUrlAndType(surrogate);
        String url = (String) urlAndType.f;
        SourceType sourceType = (SourceType) urlAndType.s;
        byte[] data = surrogate.data;
        String primaryPath = surrogate.primaryPath;
        // Both paths must be non-null; a missing one throws NullPointerException instead of
        // building a config with no file.
        Objects.requireNonNull(primaryPath);
        File primaryFile = new File(primaryPath);
        String secondaryPath = surrogate.secondaryPath;
        Objects.requireNonNull(secondaryPath);
        File secondaryFile = new File(secondaryPath);
        boolean enabled = surrogate.enabled;
        return new OfflineSourceConfig(url, sourceType, data, primaryFile, secondaryFile, enabled, null);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        OfflineSourceConfig config = (OfflineSourceConfig) value;
        // The files are not part of the surrogate, so encoding leaves out primaryPath and
        // secondaryPath that decoding requires.
        OfflineSourceConfigSurrogate surrogate = new OfflineSourceConfigSurrogate(config.url, config.type, config.data,
                config.enabled, config.headers, config.parameters, config.title, config.metadata, config.properties,
                config.options, config.description, config.drmConfig, config.fallbackDrmConfig, config.location,
                config.extras, config.persistent, config.label, config.restricted);
        encoder.f0(OfflineSourceConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
