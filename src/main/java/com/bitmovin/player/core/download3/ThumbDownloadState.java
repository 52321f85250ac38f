package com.bitmovin.player.core.download3;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stores DownloadRequest-wide thumb state.
 *
 * There is no state to persist beyond the type name, therefore this is a dummy state.
 */
public class ThumbDownloadState implements Persistable<ThumbDownloadState> {
    /**
     * Reads nothing beyond the header that TrackStateEntry.read already consumed.
     */
    public static Persistable.TrackDeserializer thumbDeserializer = new TrackDeserializer("thumb", 0) {
        @Override
        public final Persistable deserialize(DataInputStream dis, int version) {
            return new ThumbDownloadState();
        }
    };

    @Override
    public final void writeTo(DataOutputStream dos) throws IOException {
        // Writes the version followed by the type name, which must match thumbDeserializer's
        // typeName and version.
        dos.writeInt(0);
        dos.writeUTF("thumb");
    }

    @Override
    public final int compareTo(@NonNull ThumbDownloadState o) {
        // All instances are equal, since they carry no state.
        return 0;
    }
}
