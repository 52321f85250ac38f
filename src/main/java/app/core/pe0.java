package app.core;

/** Provides the app component's view of its own graph. */
public final class pe0 implements dc2 {
    public final dc2 componentProvider;

    public pe0(dc2 componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new node holding the component provider's current value.
        return new GraphNode("pe0", new Object[] {componentProvider.zzb()});
    }
}
