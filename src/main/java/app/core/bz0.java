package app.core;

/** Provides, by kind, the ads SDK's scheduled executor (1, from a thread factory) or its timer (0, from the clock). */
public final class bz0 implements dc2 {
    public final Object source;
    public final int kind;

    public bz0(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Any kind other than 1 is treated as a timer, so the source must then be a clock provider
        // or the cast fails.
        switch (kind) {
            case 1:
                // One thread only, so tasks scheduled on this pool run one at a time.
                return java.util.concurrent.Executors.newScheduledThreadPool(1, (java.util.concurrent.ThreadFactory) ((lc2) source).zzb());
            default:
                return new az0(((jn1) source).zzb());
        }
    }
}
