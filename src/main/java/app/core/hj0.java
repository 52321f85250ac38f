package app.core;

/** Provides the ads SDK's scheduled task runner. */
public final class hj0 implements dc2 {
    public final lc2 schedulerProvider;
    public final lc2 sourceProvider;

    public hj0(lc2 schedulerProvider, lc2 sourceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object zzb() {
        return new GraphNode("hj0", new Object[] {schedulerProvider.zzb(), sourceProvider.zzb()});
    }
}
