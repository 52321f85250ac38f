package com.bitmovin.player.casting.data.caf;

import java.util.Objects;

/**
 * Source options sent to a cast receiver: whether requests go out with credentials.
 */
public final class CafSourceOptions {
    public final boolean withCredentials;
    public final boolean manifestWithCredentials;

    public CafSourceOptions(boolean withCredentials, boolean manifestWithCredentials) {
        this.withCredentials = withCredentials;
        this.manifestWithCredentials = manifestWithCredentials;
    }

    /**
     * Equal only when both flags match. hashCode uses the same two fields, so a new field must go
     * into both.
     */
    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null.
        if (!(other instanceof CafSourceOptions)) {
            return false;
        }
        CafSourceOptions that = (CafSourceOptions) other;
        return withCredentials == that.withCredentials && manifestWithCredentials == that.manifestWithCredentials;
    }

    @Override
    public int hashCode() {
        return Objects.hash(withCredentials, manifestWithCredentials);
    }
}
