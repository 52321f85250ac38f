package app.core;

/** The system clock, as the ads SDK's graph provides it. */
public final class x60 implements jn1 {
    public static final x60 A = new x60();

    @Override
    public Clock zzb() {
        // Each call returns a clock reading wall time in milliseconds since the epoch.
        return System::currentTimeMillis;
    }
}
