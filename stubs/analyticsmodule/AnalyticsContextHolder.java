// Stand-in for React Native Firebase analytics' holder of the application context.
package analyticsmodule;

import android.content.Context;

public final class AnalyticsContextHolder {
    public final Context context;

    public AnalyticsContextHolder(Context context) {
        this.context = context;
    }
}
