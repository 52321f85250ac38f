// Stand-in for Firebase common's component registrar (an AAR): the version values it reads from the app.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The app's minimum SDK version, or empty without application info. */
    public static String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Firebase also returns empty below API 24; this stub doesn't check.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /** The value with spaces and slashes replaced, as version strings may hold neither. */
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
