package a;

import java.util.concurrent.Executor;

import app.core.b90;
import app.core.dc2;

/** Provides the ads SDK's shared background executor. */
public final class b_2 implements dc2<Executor> {
    /**
     * This is the shared instance, and the class holds no state of its own.
     */
    public static final b_2 A = new b_2();

    @Override
    public Executor zzb() {
        // Reads the executor field on each call instead of keeping its own copy.
        return b90.a;
    }
}
