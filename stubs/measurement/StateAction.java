// Stands in for Firebase Analytics' task that sets the consent.
package measurement;

import android.os.Bundle;

public final class StateAction implements Runnable {
    public final Dispatcher dispatcher;
    public final Bundle consent;

    public StateAction(Dispatcher dispatcher, Bundle consent) {
        this.dispatcher = dispatcher;
        this.consent = consent;
    }


    @Override
    public void run() {
        if (consent != null) {
            for (String key : consent.keySet()) {
                ShowDialogAction.putOrRemove(dispatcher, "consent:" + key, String.valueOf(consent.get(key)));
            }
        }
    }
}
