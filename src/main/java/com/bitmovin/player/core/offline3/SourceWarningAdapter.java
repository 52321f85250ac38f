/*
 * Turns a two-argument function into a SourceWarningSink, so source warnings reach the function
 * with their own code and message. Equality and hashing follow the wrapped function alone.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.errors.SourceWarningSink;

import gm.p_2;

import hm.l_2;

import ul.d_2;

public final class SourceWarningAdapter
implements SourceWarningSink,
l_2 {
    public final p_2 function;

    public SourceWarningAdapter(p_2 function) {
        this.function = function;
    }

    @Override
    public final void emitWarning(SourceWarningCode code, String message) {
        // The incoming code is passed on to the callback unchanged.
        this.function.invoke(code, message);
    }

    @Override
    public final boolean equals(Object object) {
        boolean isSink = object instanceof SourceWarningSink;
        boolean equal = false;
        if (isSink && object instanceof l_2) {
            equal = lc.ql2.a(this.function, ((l_2) object).c());
        }
        return equal;
    }

    @Override
    public final d_2<?> c() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
