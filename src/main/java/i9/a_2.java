package i9;

import app.core.dc2;
import app.core.ey1;

/** Provides the ads SDK's event bus. */
public final class a_2 implements dc2<ey1> {
    public static final a_2 t0 = new a_2();

    @Override
    public ey1 zzb() {
        // Each call builds a fresh instance, and none is cached.
        return new ey1();
    }
}
