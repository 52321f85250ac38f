// Stand-in for the media engine's set of int flags (FlagSet).
package com.bitmovin.media3.common;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray a;

    public FlagSet(SparseBooleanArray flags) {
        this.a = flags;
    }

    /** True when the flag is in the set. */
    public boolean a(int flag) {
        return a.get(flag);
    }
}
