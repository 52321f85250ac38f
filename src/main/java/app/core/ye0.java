package app.core;

/** A subcomponent of the app component; it reaches the shared services through it. */
public final class ye0 {
    public final AppComponent appComponent;

    public ye0(AppComponent appComponent) {
        // Keeps the app component as passed; shared services are reached through it.
        this.appComponent = appComponent;
    }
}
