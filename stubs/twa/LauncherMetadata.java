// Stand-in for the Android browser helper's launcher activity metadata: colours and extra origins read from the activity's meta-data.
package twa;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public final class LauncherMetadata {
    public final int statusBarColorId;
    public final int navigationBarColorId;
    public final List<String> additionalTrustedOrigins;

    public LauncherMetadata(Bundle metaData, Resources resources) {
        statusBarColorId = metaData.getInt("android.support.customtabs.trusted.STATUS_BAR_COLOR", android.R.color.white);
        navigationBarColorId = metaData.getInt("android.support.customtabs.trusted.NAVIGATION_BAR_COLOR", android.R.color.white);
        int originsId = metaData.getInt("android.support.customtabs.extra.ADDITIONAL_TRUSTED_ORIGINS", 0);
        additionalTrustedOrigins = originsId == 0 ? null : Arrays.asList(resources.getStringArray(originsId));
    }
}
