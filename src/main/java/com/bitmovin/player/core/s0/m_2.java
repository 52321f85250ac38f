package com.bitmovin.player.core.s0;

public final class m_2 {
    private m_2() {
    }

    /**
     * Callback handed one i_2 per call; the outer class only nests it.
     */
    public interface a_2 {
        void a(i_2 transferStats);
    }
}
