package app.core;

/** Provides, by kind, the initializer's monitor (2) or the CSI timer (1). */
public final class pm0 implements dc2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public pm0(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Only kind 2 builds the monitor; every other value, not just 1, builds the timer.
        switch (kind) {
            case 2:
                return new m11((d11) ((lc2) first).zzb(), (yy0) ((lc2) second).zzb());
            default:
                // Here second must be a jn1, not an lc2, or the cast throws.
                return new zz0((c01) ((lc2) first).zzb(), ((jn1) second).zzb());
        }
    }
}
