/*
 * Closed result type for a thumbnail lookup. The private constructor limits subclasses to the
 * nested Success, which carries a Thumbnail, and Failure, which carries a message. Both compare,
 * hash and print by their single field.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import app.core.ql2;

public abstract class ThumbnailResult {
    private ThumbnailResult() {}

    public static final class Success extends ThumbnailResult {
        public final Thumbnail thumbnail;

        public Success(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;

            Success success = (Success) o;

            if (!ql2.a(thumbnail, success.thumbnail)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // A null thumbnail hashes to 0.
            return thumbnail != null ? thumbnail.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(thumbnail=" + thumbnail + ')';
        }
    }

    public static final class Failure extends ThumbnailResult {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failure)) return false;

            Failure failure = (Failure) o;

            if (!ql2.a(message, failure.message)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Unlike Success, the message is hashed without a null check, so hashCode requires a
            // non-null message.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(message=" + message + ')';
        }
    }
}
