// Stands in for Play services' advertising ID client: it asks the Play services advertising ID service; without Play services it fails.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import app.core.AdIdInfo;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static AdIdInfo getAdvertisingIdInfo(Context context) throws IOException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // This always throws; the real client returns the ID.
            throw new IOException("Google Play services not available", e);
        }
        throw new IOException("The advertising ID service is not bound on this host");
    }
}
