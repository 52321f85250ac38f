package app.core;

/** Provides the network settings of the context and client version. */
public final class no1 implements dc2 {
    public final lc2 contextProvider;
    public final lc2 versionProvider;

    public no1(lc2 contextProvider, lc2 versionProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new node and asks both providers again, context first, then version.
        return new GraphNode("no1", new Object[] {contextProvider.zzb(), versionProvider.zzb()});
    }
}
