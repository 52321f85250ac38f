package androidx.activity;

import app.core.ql2;

public final class f_2 implements Runnable {

    public final int f;
    public final Object s;

    public f_2(Object target, int kind) {
        f = kind;
        s = target;
    }

    @Override
    public final void run() {
        switch (f) {
            case 2: {
                Throwable t = (Throwable) s;
                ql2.f(t, "$it");
                Throwable cause = t.getCause();
                // Throws the cause if there is one, otherwise the throwable itself, unwrapped,
                // including checked ones.
                throw rethrow(cause != null ? cause : t);
            }
            default:
                // Only kind 2 is handled; any other kind throws.
                throw new IllegalStateException();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to an erased T lets checked throwables get past the compiler.
        throw (T) throwable;
    }
}
