/*
 * Pairs the source uid and the playlist uid that identify one media period, so it can be compared
 * against either kind of PeriodUid. Equality and hashing use both parts, and
 * CombinedPeriodIdKt.matchesUid checks one part against a single uid.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.mediasource.PeriodUid.PlaylistUid;
import com.bitmovin.player.core.mediasource.PeriodUid.SourceUid;

import app.core.ql2;

public final class CombinedPeriodId {
    public static final Factory FACTORY = new Factory();
    public final SourceUid source;
    public final PlaylistUid playlist;

    public static final class Factory {
        /**
         * The parameter order is playlist then source, while the constructor takes source first.
         * Swapping the arguments here would mix up the two parts silently, because both are
         * Object.
         */
        public final CombinedPeriodId create(Object playlistUid, Object sourceUid) {
            ql2.f(sourceUid, "sourceUid");
            return new CombinedPeriodId(new SourceUid(sourceUid), new PlaylistUid(playlistUid));
        }

        private Factory() {
        }
    }

    public CombinedPeriodId(SourceUid sourceUid, PlaylistUid playlistUid) {
        this.source = sourceUid;
        this.playlist = playlistUid;
    }

    public final String toString() {
        return "CombinedPeriodId(source=" + this.source + ", playlist=" + this.playlist + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedPeriodId)) {
            return false;
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId) obj;
        if (!ql2.a(this.source, combinedPeriodId.source)) {
            return false;
        }
        if (!ql2.a(this.playlist, combinedPeriodId.playlist)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as source × 31 + playlist, so swapping equal-valued parts
        // between the fields changes the hash.
        return (this.source.hashCode() * 31) + this.playlist.hashCode();
    }
}
