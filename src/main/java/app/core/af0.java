package app.core;

/** A request subcomponent of the app component, for one ad configuration. */
public final class af0 {
    public final AppComponent appComponent;
    public final eh1 configuration;

    /**
     * Both parts are stored as given and never checked for null.
     */
    public af0(AppComponent appComponent, eh1 configuration) {
        this.appComponent = appComponent;
        this.configuration = configuration;
    }
}
