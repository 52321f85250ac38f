// Stands in for the IMA SDK's loader session under its shrunk name: its messages go to the host page bridge.
package com.google.ads.interactivemedia.v3.impl;

public final class a0_2 implements u0_2 {
    public final s_2 d;

    public a0_2(s_2 bridge) {
        this.d = bridge;
    }
}
