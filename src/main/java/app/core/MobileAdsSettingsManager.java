package app.core;

import android.content.Context;

/** The ads SDK's settings of a context. */
public final class MobileAdsSettingsManager extends LocalBinder {
    public final Context context;

    public MobileAdsSettingsManager(Context context) {
        // Attached under the settings manager descriptor for in-process lookup.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
        this.context = context;
    }
}
