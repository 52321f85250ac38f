// Stands in for Play services' cast exception thrown when a media request cannot be sent (com.google.android.gms.cast.internal.zzao).
package com.google.android.gms.cast.internal;

public final class zzao extends Exception {
    public zzao(String message) {
        super(message);
    }
}
