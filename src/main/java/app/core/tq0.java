package app.core;

/** Provides the ads SDK's preference store of the context. */
public final class tq0 implements dc2 {
    public final lc2 contextProvider;
    public final int kind;

    public tq0(lc2 contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new node, tagged with this provider's class name.
        return new GraphNode("tq0", new Object[] {contextProvider.zzb()});
    }
}
