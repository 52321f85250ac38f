// Stands in for Play services' availability check: 0 (SUCCESS) when the Play services package is installed, else SERVICE_MISSING (1).
package ub;

import android.content.Context;
import android.content.pm.PackageManager;

public final class e_2 {
    public static final e_2 b = new e_2();

    /** isGooglePlayServicesAvailable */
    public int d(Context context, int minApkVersion) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Ignores minApkVersion, unlike Play services, which returns other codes for an outdated
        // or disabled package.
        return 0;
    }
}
