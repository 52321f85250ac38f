package com.bitmovin.player.api.drm;

import java.util.Arrays;
import java.util.Objects;

/**
 * DRM data found in a source, with the kind of data it is.
 */
public final class DrmData {
    public final byte[] data;
    public final Type type;

    public DrmData(byte[] data, Type type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmData)) {
            return false;
        }
        DrmData that = (DrmData) other;
        // Arrays.equals compares the bytes, so two arrays with the same content are equal.
        return Arrays.equals(data, that.data) && type == that.type;
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash comes from the byte content, not the array's identity.
        return 31 * Arrays.hashCode(data) + Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "DrmData(data=" + Arrays.toString(data) + ", type=" + type + ")";
    }

    public enum Type {
        PsshBox
    }
}
