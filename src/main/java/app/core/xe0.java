package app.core;

/** Provides the native ad settings of the context. */
public final class xe0 implements dc2 {
    public final lc2 contextProvider;

    public xe0(lc2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new node, tagged with this provider's class name.
        return new GraphNode("xe0", new Object[] {contextProvider.zzb()});
    }
}
