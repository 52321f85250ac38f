package lc;

import android.os.ConditionVariable;

/** Sets the ad shield up once: {@code b} tells whether it is ready, {@code c} opens when setup has ended, {@code d} is its logger. */
public final class g_2 {
    /**
     * Static, so all instances share one gate, and opening it releases every waiter.
     */
    public static final ConditionVariable c = new ConditionVariable();
    public static volatile app.core.is1 d;

    public final AdShieldSource a;
    public volatile Boolean b;

    public g_2(AdShieldSource a) {
        this.a = a;
    }
}
