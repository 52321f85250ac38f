// Stand-in for React Native's DisplayMetricsHolder: the screen's display metrics.
package view.zorder;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    public static final DisplayMetrics current = metrics;

    private ScreenMetrics() {
    }
}
