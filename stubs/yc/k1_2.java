// Stands in for Firebase Analytics' task that sets the consent.
package yc;

import android.os.Bundle;

public final class k1_2 implements Runnable {
    public final s2_2 client;
    public final Bundle consentSettings;

    public k1_2(s2_2 client, Bundle consentSettings) {
        this.client = client;
        this.consentSettings = consentSettings;
    }


    @Override
    public void run() {
        if (consentSettings != null) {
            client.consent.putAll(consentSettings);
        }
    }
}
