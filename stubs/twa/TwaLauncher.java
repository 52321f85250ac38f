// Stand-in for the Android browser helper's TWA launcher: its fallback strategy type and the custom tabs default.
package twa;

import android.content.Context;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import adapters.SelectionBundleAdapter;

public final class TwaLauncher {
    public static final SelectionBundleAdapter DEFAULT_STRATEGY = new SelectionBundleAdapter(0);

    private TwaLauncher() {
    }

    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, String providerPackage, Runnable launchRunnable);
    }
}
