/*
 * Stores an optional byte array in one file, read and written through an AtomicFile built on the
 * same path. setData writes an int header of 0, then the Base64 form of the bytes with its length
 * in front. getData reads that layout back and decodes it, and returns null when the file does not
 * exist. A null argument to setData takes the separate atomicFile.a() branch and writes nothing.
 */
package com.bitmovin.player.core.drm3;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class DrmLicenseStore {
    public final File file;
    public final AtomicFile atomicFile;

    public DrmLicenseStore(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void setData(@Nullable byte[] data) throws IOException {
        if (data == null) {
            atomicFile.a();
        } else {
            DataOutputStream output = null;
            try {
                output = new DataOutputStream(atomicFile.d());
                // Header value 0; getData rejects any header greater than this.
                output.writeInt(0);
                byte[] dataBase64 = Base64.encode(data, 0);
                // The stored length counts the encoded bytes, not the raw ones, so getData can
                // size its buffer before decoding.
                output.writeInt(dataBase64.length);
                output.write(dataBase64);
                // commit the write: close the stream, then drop the backup copy
                output.close();
                atomicFile.b.delete();
            } catch (Throwable e) {
                // This runs on any failure, including one thrown by atomicFile.d() before output
                // is assigned, so output may still be null here; the original Throwable is then
                // rethrown unchanged.
                Util.g(output);
                throw e;
            }
        }
    }

    @Nullable
    public final byte[] getData() throws IOException {
        // Only the main path is checked; a missing file means nothing is stored and yields null
        // rather than an exception.
        if (!file.exists()) {
            return null;
        }

        try (DataInputStream input = new DataInputStream(atomicFile.c())) {
            int version = input.readInt();

            // Header values above 0 are rejected; 0 is the value setData writes.
            if (version > 0) {
                throw new IOException("Unsupported drm file version: " + version);
            }

            int dataLength = input.readInt();
            // dataLength comes straight from the file; a negative value makes this allocation
            // throw NegativeArraySizeException.
            byte[] dataBase64 = new byte[dataLength];

            // A single read may return fewer bytes than requested, or -1 at end of stream; either
            // mismatch is reported as an invalid file and is not retried.
            if (dataLength != input.read(dataBase64)) {
                throw new IOException("Invalid drm file");
            }

            return Base64.decode(dataBase64, 0);
        }
    }
}
