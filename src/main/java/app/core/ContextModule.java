package app.core;

import android.content.Context;

/** Provides the context a component works in. */
public interface ContextModule extends ProviderRef<Context> {
    Context getContext();

    /**
     * Lets the module serve as a provider by returning getContext().
     */
    @Override
    default Context get() {
        return getContext();
    }
}
