package app.core;

/** A subcomponent of the app component; it reaches the shared services through it. */
public final class mf0 {
    /**
     * The only field: every shared service is reached through this component.
     */
    public final AppComponent appComponent;

    public mf0(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
