// Stand-in for Google Analytics' measurement configuration snapshot.
package com.google.android.gms.internal.gtm;

public final class zzax {
}
