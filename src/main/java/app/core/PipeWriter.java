package app.core;

import java.io.IOException;
import java.io.OutputStream;

import logging.AdLogger;

/** Writes bytes into a pipe and closes it. */
public final class PipeWriter implements Runnable {
    public final OutputStream output;
    public final byte[] data;
    public final int kind;

    public PipeWriter(OutputStream output, byte[] data, int kind) {
        this.output = output;
        this.data = data;
        this.kind = kind;
    }


    @Override
    public void run() {
        // try-with-resources closes the stream even when the write fails, so the reading end sees
        // the end.
        try (OutputStream out = output) {
            out.write(data);
        } catch (IOException e) {
            // Failures are only logged; the runnable does not rethrow them.
            AdLogger.error("Error transporting the ad response", e);
        }
    }
}
