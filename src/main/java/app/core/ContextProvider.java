package app.core;

import android.content.Context;

/** Provides the context receivers are registered with. */
public interface ContextProvider extends ProviderRef<Context> {
    Context getContext();

    /**
     * Lets this serve as a provider by returning getContext().
     */
    @Override
    default Context get() {
        return getContext();
    }
}
