package app.core;

import android.os.Bundle;

/** A bundle of values, tagged with the kind of step that reads it. */
public final class ub1 {
    public final Bundle bundle;
    public final int kind;

    /**
     * Keeps the bundle by reference, so later changes to it show here.
     */
    public ub1(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
