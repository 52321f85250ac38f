/*
 * Value type pairing a source id with a playback position in that source, used as the endpoints of
 * a Seek command. Equality requires the same id string and the same position under Double.compare.
 * hashCode combines the two fields consistently with equals, so instances can serve as map or set
 * keys.
 */
package com.bitmovin.player.core.playback;

import app.core.Intrinsics;

public final class PlayheadPosition {

    public final double position;
    public final String sourceId;

    public PlayheadPosition(String sourceId, double position) {
        // A null sourceId throws here, so equals, hashCode and toString can rely on it being
        // non-null.
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayheadPosition)) {
            return false;
        }
        PlayheadPosition playheadPosition = (PlayheadPosition) obj;
        return Intrinsics.areEqual(this.sourceId, playheadPosition.sourceId) && Double.compare(this.position, playheadPosition.position) == 0;
    }

    public int hashCode() {
        int hashCode = this.sourceId.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.position);
        // Example: position 0.0 has all-zero bits and adds nothing, so the hash is
        // sourceId.hashCode() * 31, whereas -0.0 sets the sign bit and hashes differently.
        return hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlayheadPosition(sourceId=");
        builder.append(this.sourceId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(')');
        return builder.toString();
    }
}
