package com.facebook.react;

/** A subcomponent of the app component; it reaches the shared services through it. */
public final class j_2 {
    public final app.core.AppComponent appComponent;

    public j_2(app.core.AppComponent appComponent) {
        // The app component is stored as given.
        this.appComponent = appComponent;
    }
}
