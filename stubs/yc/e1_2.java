// Stands in for Firebase Analytics' task that sets a conditional user property.
package yc;

import android.os.Bundle;

public final class e1_2 implements Runnable {
    public final s2_2 client;
    public final Bundle property;

    public e1_2(s2_2 client, Bundle property) {
        this.client = client;
        this.property = property;
    }


    @Override
    public void run() {
        client.conditionalProperties.add(property);
    }
}
