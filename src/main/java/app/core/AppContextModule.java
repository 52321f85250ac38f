package app.core;

import android.content.Context;

/** Provides the application context. */
public interface AppContextModule extends ProviderRef<Context> {
    Context getContext();

    /**
     * Makes the module usable as a provider by handing back getContext().
     */
    @Override
    default Context get() {
        return getContext();
    }
}
