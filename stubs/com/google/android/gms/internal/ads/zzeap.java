// Stands in for the mobile ads SDK's request failure that carries an error code.
package com.google.android.gms.internal.ads;

public final class zzeap extends Exception {
    public zzeap(int errorCode) {
        super("Request failed with error code " + errorCode);
    }
}
