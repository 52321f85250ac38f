// Stands in for Play services' cast MediaError: an error the receiver reported for its media.
package com.google.android.gms.cast;

public class MediaError {
    /** Type. */
    public final String f;
    /** Detailed error code. */
    public final Integer A;
    /** Reason. */
    public final String f0;

    public MediaError(String type, Integer detailedErrorCode, String reason) {
        this.f = type;
        this.A = detailedErrorCode;
        this.f0 = reason;
    }
}
