package com.bitmovin.player.core.download3;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stores DownloadRequest-wide progressive state.
 *
 * There is no state to persist beyond the type name, therefore this is a dummy state.
 */
public class ProgressiveDownloadState implements Persistable<ProgressiveDownloadState> {
    /**
     * Reads nothing from the stream, because the serialized form holds only the version and type
     * name, which TrackStateEntry.read already consumed.
     */
    public static Persistable.TrackDeserializer progressiveDeserializer = new TrackDeserializer("progressive", 0) {
        @Override
        public final Persistable deserialize(DataInputStream dis, int version) {
            return new ProgressiveDownloadState();
        }
    };

    @Override
    public final void writeTo(DataOutputStream dos) throws IOException {
        // Writes version 0 and then the type name, the header that TrackStateEntry.read expects
        // before deserializing.
        dos.writeInt(0);
        dos.writeUTF("progressive");
    }

    @Override
    public final int compareTo(@NonNull ProgressiveDownloadState o) {
        // All instances are equal, since there is no state to order by.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to every other progressive state, as compareTo has it, so a track state entry of
        // the download is found again to be replaced or removed.
        return other instanceof ProgressiveDownloadState;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
