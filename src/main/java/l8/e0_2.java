package l8;

/** A subcomponent of the app component; it reaches the shared services through it. */
public final class e0_2 {
    /**
     * Shared services are reached through this component rather than held here.
     */
    public final app.core.AppComponent appComponent;

    public e0_2(app.core.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
