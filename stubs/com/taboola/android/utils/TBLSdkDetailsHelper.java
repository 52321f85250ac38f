// Stand-in for the Taboola SDK's device and app details.
package com.taboola.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class TBLSdkDetailsHelper {
    private TBLSdkDetailsHelper() {
    }

    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static JSONObject createSdkDetailsJSON(Context context, Object integrationInfo, String sdkType, boolean full, Object extra) {
        JSONObject details = new JSONObject();
        try {
            details.put("sdkType", sdkType).put("appVersion", getAppVersion(context)).put("osVersion", Build.VERSION.RELEASE);
            if (full) {
                details.put("deviceModel", Build.MODEL).put("deviceManufacturer", Build.MANUFACTURER)
                        .put("appPackage", context.getPackageName());
            }
        } catch (JSONException e) {
            Log.w("TBLSdkDetailsHelper", "createSdkDetailsJSON", e);
        }
        return details;
    }
}
