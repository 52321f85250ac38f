// Stands in for Firebase Analytics' measurement SDK as the ads SDK's bridge holds it: the client's task dispatcher.
package analytics;

import android.os.Bundle;

import measurement.Dispatcher;

public final class AdapterHost extends hd.AdapterHost {
    public final Dispatcher dispatcher;

    public AdapterHost(Dispatcher dispatcher) {
        super(new yc.s2_2(dispatcher));
        this.dispatcher = dispatcher;
    }

    public void logEvent(String origin, String name, Bundle params) {
        a(origin, name, params);
    }
}
