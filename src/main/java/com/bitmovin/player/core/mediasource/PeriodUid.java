/*
 * Wraps a media period uid and tags it as either a playlist uid or a source uid. Factory.fromUid
 * picks the tag from the uid's runtime type. Both subtypes compare and hash on the wrapped value,
 * and equality also requires the same subtype. CombinedPeriodId holds one of each, and
 * CombinedPeriodIdKt.matchesUid compares a PeriodUid against the matching part.
 */
package com.bitmovin.player.core.mediasource;

import android.util.Pair;

import app.core.ql2;

public abstract class PeriodUid {
    public static final Factory FACTORY = new Factory();
    /**
     * Companion refers to the same Factory object as FACTORY.
     */
    public static final Factory Companion = FACTORY;

    public static final class Factory {
        /**
         * Only an android.util.Pair becomes a PlaylistUid, and any other object becomes a
         * SourceUid. For example, a Pair of two uids gives Playlist(uid=…), and a plain String
         * gives Source(uid=…).
         */
        public final PeriodUid fromUid(Object uid) {
            ql2.f(uid, "uid");
            if (uid instanceof Pair) {
                return new PlaylistUid(uid);
            }
            return new SourceUid(uid);
        }

        private Factory() {
        }
    }

    public static final class PlaylistUid extends PeriodUid {
        public final Object uid;

        public PlaylistUid(Object uid) {
            super();
            ql2.f(uid, "uid");
            this.uid = uid;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Playlist(uid=");
            stringBuilder.append(this.uid);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A SourceUid wrapping the same object is not equal to this PlaylistUid.
            if (!(obj instanceof PlaylistUid)) {
                return false;
            }
            if (ql2.a(this.uid, ((PlaylistUid) obj).uid)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.uid.hashCode();
        }
    }

    public static final class SourceUid extends PeriodUid {
        public final Object uid;

        public SourceUid(Object uid) {
            super();
            ql2.f(uid, "uid");
            this.uid = uid;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Source(uid=");
            stringBuilder.append(this.uid);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A PlaylistUid wrapping the same object is not equal to this SourceUid.
            if (!(obj instanceof SourceUid)) {
                return false;
            }
            if (ql2.a(this.uid, ((SourceUid) obj).uid)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.uid.hashCode();
        }
    }

    private PeriodUid() {
    }
}
