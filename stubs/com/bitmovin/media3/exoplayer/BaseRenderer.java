// Stand-in for the media engine's base renderer (BaseRenderer): it reports its track type and
// handles the formats of that type it is given; it keeps the stream it is given and reads its
// samples in the renderer's time.
package com.bitmovin.media3.exoplayer;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.decoder.DecoderInputBuffer;
import com.bitmovin.media3.exoplayer.source.SampleStream;

public abstract class BaseRenderer implements Renderer {
    private final int trackType;
    @Nullable
    protected Format format;
    @Nullable
    protected SampleStream stream;
    protected long offsetUs;

    protected BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public final int e() {
        return trackType;
    }

    @Override
    public final RendererCapabilities q() {
        return this;
    }

    @Override
    public int supportsFormat(Format format) {
        int type = MimeTypes.i(format.A0 != null ? format.A0 : format.z0);
        // Any format of the track type counts as handled here; Media3 renderers check that a
        // decoder supports it.
        return type == trackType ? 4 : 0;
    }

    @Override
    public final void replaceStream(@Nullable Format format, @Nullable SampleStream stream, long offsetUs) {
        if (stream == this.stream) {
            return;
        }
        this.format = format;
        this.stream = stream;
        this.offsetUs = offsetUs;
        onStreamChanged();
    }

    /** Drops what the renderer held of its previous stream. */
    protected void onStreamChanged() {
    }

    /** Reads the stream's next sample as {@link SampleStream#readData} does, its time in the renderer's time. */
    protected final int readSource(DecoderInputBuffer buffer) {
        int result = stream.readData(buffer);
        if (result == C.RESULT_BUFFER_READ && !buffer.g(C.BUFFER_FLAG_END_OF_STREAM)) {
            buffer.t0 += offsetUs;
        }
        return result;
    }
}
