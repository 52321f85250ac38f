package components;

import app.core.RootComponent;

/** Collects what an HTML5 ad component is made of. */
public final class H5ComponentBuilder {
    public final RootComponent parent;
    /**
     * The context and listener stay null until the builder is filled in.
     */
    public Object context;
    public Object listener;

    public H5ComponentBuilder(RootComponent parent) {
        this.parent = parent;
    }
}
