// Stands in for Firebase Analytics' measurement SDK as the ads SDK holds it: its client {@code a}.
package hd;

import android.os.Bundle;

import measurement.AnalyticsLogEventTask;

public class AdapterHost {
    public final yc.s2_2 a;

    public AdapterHost(yc.s2_2 a) {
        this.a = a;
    }

    /** logEvent */
    public void a(String origin, String name, Bundle params) {
        // Origin and params are dropped here; the real logEvent passes them on.
        a.c(new AnalyticsLogEventTask(a.dispatcher, name));
    }
}
