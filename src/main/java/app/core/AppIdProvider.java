package app.core;

/** Provides the app id. */
public final class AppIdProvider implements Provider2<String> {
    public final AppIdModule module;

    public AppIdProvider(AppIdModule module) {
        this.module = module;
    }


    /**
     * Reads the id through the module's config on every call.
     */
    @Override
    public String get() {
        return module.config.appId;
    }
}
