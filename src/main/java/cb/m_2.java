package cb;

import app.core.dc2;

/** Provides the ads SDK's locale source. */
public final class m_2 implements dc2<l_2> {
    /**
     * Shared instance; it holds no state, and each zzb call still returns a new l_2.
     */
    public static final m_2 f = new m_2();

    @Override
    public l_2 zzb() {
        return new l_2();
    }
}
