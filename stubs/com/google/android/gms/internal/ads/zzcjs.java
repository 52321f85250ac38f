// Stands in for the mobile ads SDK's ad overlay: the listener it reports to.
package com.google.android.gms.internal.ads;

public final class zzcjs {
    public app.core.s90 u0;
}
