// Stand-in for the Android browser helper's WebView fallback activity.
package twa;

import android.app.Activity;

public final class WebViewFallbackActivity extends Activity {
    public static final int DEFAULT_FLAGS = 0;
}
