package app.core;

/** Provides the retry policy of network requests. */
public final class jm0 implements dc2 {
    public final po1 randomProvider;
    public final lc2 settingsProvider;
    public final int kind;

    public jm0(po1 randomProvider, lc2 settingsProvider, int kind) {
        this.randomProvider = randomProvider;
        this.settingsProvider = settingsProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new GraphNode("jm0", new Object[] {randomProvider.zzb(), settingsProvider.zzb()});
    }
}
