// Stand-in for the media engine's metadata renderer (MetadataRenderer): decodes the samples of its
// stream with the decoder its factory gives for the format, and hands each decoded metadata to its
// output once the playing position reaches the sample's time.
package com.bitmovin.media3.exoplayer.metadata;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.exoplayer.BaseRenderer;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.MetadataInputBuffer;

public final class MetadataRenderer extends BaseRenderer {
    private final MetadataOutput output;
    private final MetadataDecoderFactory decoderFactory;
    private final MetadataInputBuffer buffer = new MetadataInputBuffer();
    @Nullable
    private MetadataDecoder decoder;
    /** Decoded metadata waiting for its time, in the stream's time. */
    @Nullable
    private Metadata pending;
    private boolean inputEnded;

    /**
     * The looper is ignored, so output is called on the rendering thread; the real renderer posts
     * to that looper.
     */
    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
        super(5);
        this.output = output;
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

    @Override
    protected void onStreamChanged() {
        decoder = null;
        pending = null;
        inputEnded = false;
    }

    @Override
    public void render(long positionUs) {
        if (stream == null || format == null || !decoderFactory.supportsFormat(format)) {
            return;
        }
        if (decoder == null) {
            decoder = decoderFactory.createDecoder(format);
        }
        while (true) {
            if (pending == null && !inputEnded) {
                buffer.j();
                if (readSource(buffer) != C.RESULT_BUFFER_READ) {
                    return;
                }
                if (buffer.g(C.BUFFER_FLAG_END_OF_STREAM)) {
                    inputEnded = true;
                } else {
                    buffer.data.flip();
                    Metadata metadata = decoder.decode(buffer);
                    if (metadata != null && metadata.entries.length != 0) {
                        pending = new Metadata(buffer.t0 - offsetUs, metadata.entries);
                    }
                }
            }
            if (pending == null || pending.presentationTimeUs + offsetUs > positionUs) {
                return;
            }
            output.I(pending);
            pending = null;
        }
    }
}
