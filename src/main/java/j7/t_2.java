package j7;

import app.core.dc2;
import app.core.vm1;

/** Provides the ads SDK's view monitor. */
public final class t_2 implements dc2<vm1> {
    public static final t_2 u0 = new t_2();

    @Override
    public vm1 zzb() {
        // Each call builds a fresh instance, and none is cached.
        return new vm1();
    }
}
