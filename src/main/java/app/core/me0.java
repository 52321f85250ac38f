package app.core;

/** Provides, by kind, the init listener set (0), the init reporter (2) or the signal cache (3). */
public final class me0 implements dc2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public me0(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Kind 1 has no case here, so like any other unlisted kind it falls through to the signal
        // cache.
        switch (kind) {
            case 0:
                // A one-element set that cannot be changed; the listener is told on the shared
                // executor.
                return java.util.Collections.singleton(new mr0<dr0>((n41) ((lc2) first).zzb(), b90.a));
            case 2:
                return new e01((String) ((lc2) first).zzb(), (c01) ((lc2) second).zzb());
            default:
                return new bd1<>(((lc2) first).zzb(), ((lc2) second).zzb());
        }
    }
}
