package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Represents a file that holds an array of track states of a single DownloadRequest.
 * <p>
 * This is an internal wrapper that makes reading and writing track state to an internal file representation easier.
 * The internal file always contains exactly one array of TrackStateEntries.
 * A new array of TrackStateEntries always replaces the old one using the AtomicFile API.
 */
public class TrackStateFile {
    public final AtomicFile atomicFile;
    public final File file;

    public TrackStateFile(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void write(TrackStateEntry... entries) throws IOException {
        // An empty array deletes the file, which read() then reports as an empty array.
        if (entries.length == 0) {
            atomicFile.delete();
            return;
        }

        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(atomicFile.startWrite());
            // version
            outputStream.writeInt(0);
            // entry list size
            outputStream.writeInt(entries.length);

            for (TrackStateEntry entry : entries) {
                // This wraps the shared stream without buffering, so the bytes are written in
                // order into the same file. The flush only passes data down to that stream.
                DataOutputStream entryOutputStream = new DataOutputStream(outputStream);
                // entry version
                entryOutputStream.writeInt(1);
                entryOutputStream.writeInt(entry.trackIndex);
                entry.element.writeTo(entryOutputStream);
                entryOutputStream.flush();
            }

            atomicFile.endWrite(outputStream);
            outputStream = null;
        } finally {
            Util.closeQuietly(outputStream);
        }
    }

    public final TrackStateEntry[] read(Persistable.TrackDeserializer... trackDeserializers) throws IOException {
        try {
            if (!file.exists()) {
                return new TrackStateEntry[0];
            }

            try (DataInputStream inputStream = new DataInputStream(atomicFile.openRead())) {
                int version = inputStream.readInt();
                // Only file version 0 is readable. A negative version is not rejected here.
                if (version > 0) {
                    throw new IOException("Unsupported track state file version: " + version);
                }

                int size = inputStream.readInt();
                // size comes from the file. A corrupt negative value makes this throw
                // NegativeArraySizeException.
                TrackStateEntry[] trackStates = new TrackStateEntry[size];
                for (int i = 0; i < size; i++) {
                    trackStates[i] = TrackStateEntry.read(inputStream, trackDeserializers);
                }

                return trackStates;
            }
        } catch (Throwable throwable) {
            // IOExceptions, including DownloadException from an unknown entry type, propagate to
            // the caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
