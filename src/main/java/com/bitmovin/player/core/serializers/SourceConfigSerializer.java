/*
 * Converts SourceConfig through a SourceConfigSurrogate. Encoding copies fields into the surrogate
 * and delegates to the surrogate's serializer. Decoding reads a surrogate and rebuilds a
 * SourceConfig from it. The two constructors take their arguments in different orders, so each
 * call lists them explicitly, and reordering either side shifts values into the wrong slots.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import app.core.ql2;

/**
 * Maps SourceConfig through SourceConfigSurrogate, whose url and type are turned back into a pair
 * by SourceConfigMapper.resolveSource.
 */
public final class SourceConfigSerializer implements dn.c_2 {
    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(SourceConfigSurrogate.Companion.serializer().getDescriptor());

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        SourceConfigSurrogate v = decoder.j(SourceConfigSurrogate.Companion.serializer());
        tuple.Pair2 urlAndType = SourceConfigMapper.resolveSource(v);
        String url = (String) urlAndType.first;
        SourceType type = (SourceType) urlAndType.second;
        Boolean persistent;
        SourceOptionsSurrogate options;
        SourceConfig config;
        // v.options must be non-null here, because both the persistent-poster flag and the start
        // offset are read from it; a null persistentPoster becomes false. Labeling settings are
        // not taken from the surrogate: every decoded config gets a new LabelingConfig built from
        // fixed arguments. Only startOffset and startOffsetTimelineReference are copied into the
        // new SourceOptions.
        config = new SourceConfig(url, type, v.title, v.description, v.poster,
                (persistent = v.options.persistentPoster) != null ? persistent.booleanValue() : false,
                v.subtitleTracks, v.thumbnailTrack, v.drm, new LabelingConfig(null, null, null, null, 15, null),
                v.vr, v.metadata,
                new SourceOptions((options = v.options).startOffset, options.startOffsetTimelineReference), v.videoCodecPriority, v.audioCodecPriority);
        return config;
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        SourceConfig value = (SourceConfig) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // options goes in as one argument next to the separate isPosterPersistent flag, while
        // decoding reads the poster flag back from v.options.persistentPoster rather than from a
        // top-level field.
        SourceConfigSurrogate v = new SourceConfigSurrogate(value.url, value.type, value.title, value.description,
                value.posterSource, value.isPosterPersistent, value.options, value.subtitleTracks,
                value.thumbnailTrack, value.drmConfig, value.vrConfig, value.videoCodecPriority, value.audioCodecPriority,
                value.metadata);
        encoder.f0(SourceConfigSurrogate.Companion.serializer(), v);
    }

    private SourceConfigSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
