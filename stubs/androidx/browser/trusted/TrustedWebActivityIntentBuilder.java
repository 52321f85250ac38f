// Stand-in for AndroidX Browser's TrustedWebActivityIntentBuilder (an AAR): the URL and the custom tabs intent it builds.
package androidx.browser.trusted;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public final class TrustedWebActivityIntentBuilder {
    private final Uri uri;

    public TrustedWebActivityIntentBuilder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Unlike AndroidX Browser, this intent carries no trusted web activity extras.
     */
    public CustomTabsIntent buildCustomTabsIntent() {
        return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
    }
}
