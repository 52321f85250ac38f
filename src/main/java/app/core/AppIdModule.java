package app.core;

/** Holds the app's identity. */
public final class AppIdModule {
    public final AppIdConfig config;

    /**
     * The config is fixed here; AppIdProvider reads the app id through it.
     */
    public AppIdModule(AppIdConfig config) {
        this.config = config;
    }
}
