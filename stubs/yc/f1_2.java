// Stands in for Firebase Analytics' task that clears a conditional user property.
package yc;

import android.os.Bundle;

public final class f1_2 implements Runnable {
    public final s2_2 client;
    public final String name;
    public final String origin;
    public final Bundle params;

    public f1_2(s2_2 client, String name, String origin, Bundle params) {
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }


    @Override
    public void run() {
        for (Bundle property : client.conditionalProperties) {
            if (name != null && name.equals(property.getString("name"))) {
                client.conditionalProperties.remove(property);
            }
        }
    }
}
