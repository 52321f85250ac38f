// Stands in for the mobile ads SDK's settings module: the context and clock its settings store is built from.
package app.core;

import android.content.Context;

public final class SettingsModule {
    public final Context context;
    public final Clock clock;

    public SettingsModule(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
