package app.core;

/** Provides the banner ad settings of the context. */
public final class mg0 implements dc2 {
    public final lc2 contextProvider;

    public mg0(lc2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object zzb() {
        return new GraphNode("mg0", new Object[] {contextProvider.zzb()});
    }
}
