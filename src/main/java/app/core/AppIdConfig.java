package app.core;

/** The app's identity as the ads SDK knows it. */
public final class AppIdConfig {
    public final String appId;

    /**
     * The id is final; a different app id needs a new config.
     */
    public AppIdConfig(String appId) {
        this.appId = appId;
    }
}
