// Stand-in for the media engine's metadata renderer (MetadataRenderer): handles the metadata
// formats its decoder factory supports.
package com.bitmovin.media3.exoplayer.metadata;

import android.os.Looper;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.BaseRenderer;

public final class MetadataRenderer extends BaseRenderer {
    private final MetadataDecoderFactory decoderFactory;

    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
        super(5);
        this.decoderFactory = decoderFactory;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        return decoderFactory.supportsFormat(format) ? 4 : 0;
    }
}
