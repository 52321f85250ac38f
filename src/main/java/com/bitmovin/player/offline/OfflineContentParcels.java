package com.bitmovin.player.offline;

import android.os.Parcel;

import com.bitmovin.player.core.offline2.OfflineContentDeserializer;

import java.nio.charset.StandardCharsets;

/**
 * Reads an offline content from a parcel: as the byte array it is written as, or, in the older
 * format, as the same data held in a string.
 */
public final class OfflineContentParcels {
    private OfflineContentParcels() {
    }

    public static OfflineContent read(Parcel in, boolean olderFormat) {
        // The older format kept the data as a string, and its UTF-8 bytes are what the
        // deserializer takes.
        byte[] data = olderFormat ? in.readString().getBytes(StandardCharsets.UTF_8) : in.createByteArray();
        return OfflineContentDeserializer.deserialize(data);
    }
}
