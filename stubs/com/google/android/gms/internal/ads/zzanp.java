// Stands in for the mobile ads SDK's media parser failure.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class zzanp extends IOException {
    public zzanp(String message, Throwable cause) {
        super(message, cause);
    }
}
