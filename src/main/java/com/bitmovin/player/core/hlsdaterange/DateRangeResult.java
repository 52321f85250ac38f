/*
 * Carries the outcome of turning a whole playlist's date range tags into metadata. A Success holds
 * the list of date ranges after duration resolution, and a Failure holds a readable reason.
 * DateRangeTagProcessor returns one of the two and never both. Equality and hash codes come only
 * from the single held value, so two results with equal lists or equal reasons compare equal.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import java.util.List;

import app.core.ql2;

public abstract class DateRangeResult {

    /**
     * Returned when the playlist lacks the flag checked by DateRangeTagProcessor or when any
     * single tag fails to parse. The reason text is passed on unchanged.
     */
    public static final class Failure extends DateRangeResult {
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
     * Holds the list exactly as the duration resolver returned it.
     */
    public static final class Success extends DateRangeResult {
        public final List<DateRangeMetadata> result;

        public Success(List<DateRangeMetadata> result) {
            super(null);
            ql2.f(result, "result");
            this.result = result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return ql2.a(this.result, ((Success) obj).result);
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        public String toString() {
            return "Success(result=" + this.result + ')';
        }
    }

    private DateRangeResult() {
    }

    /**
     * Both nested subclasses call this with null. The argument is never stored or read.
     */
    public DateRangeResult(hm.i_2 marker) {
        this();
    }
}
