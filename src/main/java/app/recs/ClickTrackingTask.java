/*
 * Runnable that sends message code 124 through the monitor helper's messenger client, with the
 * placement id in a bundle; ItemClickHandler posts it on a click when monitoring is enabled.
 */
package app.recs;

import android.os.Bundle;

import taboola.ui.MessengerClient;
import monitor.MonitorHelper;

public final class ClickTrackingTask implements Runnable {
    public final MonitorHelper monitorHelper;
    public final String placementId;

    public ClickTrackingTask(MonitorHelper monitorHelper, String placementId) {
        this.monitorHelper = monitorHelper;
        this.placementId = placementId;
    }

    @Override
    public final void run() {
        // The client is read when the task runs rather than when it is built, so it reflects the
        // helper's state at send time.
        MessengerClient messengerClient = this.monitorHelper.messengerClient;
        Bundle bundle = new Bundle();
        bundle.putString("PLACEMENT_ID_BUNDLE_KEY", this.placementId);
        messengerClient.sendMessage(124, bundle, null);
    }
}
