// Stand-in for the media engine's SimpleSubtitleDecoder: decodes each queued sample in one piece with the subclass's decode step.
package com.bitmovin.media3.extractor.text;

import java.nio.ByteBuffer;

public abstract class SimpleSubtitleDecoder implements SubtitleDecoder {
    private final SubtitleInputBuffer inputBuffer = new SubtitleInputBuffer();
    private final SubtitleOutputBuffer outputBuffer = new SubtitleOutputBuffer() {
        @Override
        public void j() {
            outputInUse = false;
            k();
        }
    };
    private boolean inputInUse;
    private boolean inputQueued;
    private boolean outputInUse;
    private boolean reset;

    protected SimpleSubtitleDecoder(String name) {
    }

    public abstract Subtitle k(byte[] data, int size, boolean reset);

    @Override
    public final void a(long positionUs) {
    }

    @Override
    public final Object d() {
        if (inputInUse) {
            return null;
        }
        inputInUse = true;
        if (inputBuffer.data == null) {
            inputBuffer.data = ByteBuffer.allocate(64 * 1024);
        }
        return inputBuffer;
    }

    @Override
    public final void c(Object buffer) {
        inputQueued = true;
    }

    /**
     * Decodes on the caller's thread with one buffer each way; Media3 decodes on its own thread.
     */
    @Override
    public final Object b() {
        if (!inputQueued || outputInUse) {
            return null;
        }
        inputQueued = false;
        outputInUse = true;
        if (inputBuffer.g(4)) {
            outputBuffer.f(4);
        } else {
            ByteBuffer data = inputBuffer.data;
            data.flip();
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            // Cue times count from the sample's time.
            outputBuffer.l(inputBuffer.t0, k(bytes, bytes.length, reset), Long.MAX_VALUE);
            reset = false;
        }
        inputBuffer.j();
        inputInUse = false;
        return outputBuffer;
    }

    @Override
    public final void flush() {
        reset = true;
        inputQueued = false;
        inputInUse = false;
        inputBuffer.j();
    }

    @Override
    public void release() {
    }
}
