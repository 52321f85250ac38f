package app.core;

/** Provides the interstitial ad settings of the context. */
public final class xc1 implements dc2 {
    public final lc2 contextProvider;

    public xc1(lc2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new node, tagged with this provider's class name.
        return new GraphNode("xc1", new Object[] {contextProvider.zzb()});
    }
}
