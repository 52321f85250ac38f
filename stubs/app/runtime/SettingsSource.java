// Stands in for the mobile ads SDK's source of stored settings: the context it reads from and its clock.
package app.runtime;

import android.content.Context;

import app.core.Clock;

public final class SettingsSource {
    public final Context context;
    public final Clock clock;

    public SettingsSource(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
