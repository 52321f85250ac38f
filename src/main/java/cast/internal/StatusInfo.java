/*
 * Holds a fixed snapshot of a position, an index, an active flag and optional JSON details, with
 * equality and hashing over all four. The nested Builder keeps the same fields in mutable form,
 * and build() copies them into a new instance.
 */
package cast.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import app.service.client.EqualityUtils;

import org.json.JSONObject;

public final class StatusInfo {
    public final long position;
    public final int index;
    public final boolean active;
    @Nullable
    public final JSONObject details;

    public StatusInfo(long position, int index, boolean active, JSONObject details) {
        this.position = position;
        this.index = index;
        this.active = active;
        this.details = details;
    }

    /**
     * Returns whether {@code o} is equal to this instance.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) o;
        // The primitive fields compare with ==, while details goes through
        // EqualityUtils.objectsEqual because it may be null.
        return position == statusInfo.position
                && index == statusInfo.index
                && active == statusInfo.active
                && EqualityUtils.objectsEqual(details, statusInfo.details);
    }

    @Override
    public int hashCode() {
        // The four fields are boxed into an array so the hash uses exactly the fields that equals
        // compares.
        return Arrays.hashCode(new Object[]{position, index, active, details});
    }

    /**
     * Builder for {@link StatusInfo} instances.
     */
    public static final class Builder {

        public long position;
        /**
         * position and active fall back to their zero values, so build() on an untouched builder
         * gives 0, 0, false and null.
         */
        public int index = 0;
        public boolean active;
        @Nullable
        public JSONObject details;

        /**
         * Builds a {@link StatusInfo} instance.
         */
        @NonNull
        public StatusInfo build() {
            // Each call makes a new instance from the current field values, so one builder can
            // produce several snapshots.
            return new StatusInfo(position, index, active, details);
        }
    }
}
