/*
 * Carries the outcome of parsing one date range tag: a Success with its metadata, or a Failure
 * with a reason. DateRangeTagProcessor consumes these one tag at a time and stops at the first
 * Failure. Equality and hashing use only the single held value.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import app.core.ql2;

public abstract class DateRangeTagResult {

    /**
     * The reason is copied unchanged into DateRangeResult.Failure by the processor.
     */
    public static final class Failure extends DateRangeTagResult {
        public final String reason;

        public Failure(String reason) {
            super(null);
            ql2.f(reason, "reason");
            this.reason = reason;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            return ql2.a(this.reason, ((Failure) obj).reason);
        }

        public int hashCode() {
            return this.reason.hashCode();
        }

        public String toString() {
            return "Failure(reason=" + this.reason + ')';
        }
    }

    /**
     * Unlike Failure, the constructor does not pass the value through ql2.f. hashCode calls
     * metadata.hashCode directly.
     */
    public static final class Success extends DateRangeTagResult {
        public final DateRangeMetadata metadata;

        public Success(DateRangeMetadata metadata) {
            super(null);
            this.metadata = metadata;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return ql2.a(this.metadata, ((Success) obj).metadata);
        }

        public int hashCode() {
            return this.metadata.hashCode();
        }

        /**
         * Prints the metadata under the label "result", not "metadata".
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Success(result=");
            stringBuilder.append(this.metadata);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    private DateRangeTagResult() {
    }

    /**
     * Both nested subclasses call this with null. The argument is never stored or read.
     */
    public DateRangeTagResult(hm.i_2 marker) {
        this();
    }
}
