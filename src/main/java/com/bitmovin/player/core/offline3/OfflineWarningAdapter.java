/*
 * Turns a two-argument function into an OfflineWarningListener. Every warning reaches the function
 * with its message, and two adapters count as equal when they expose equal functions through c().
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.core.errors.OfflineWarningListener;

import gm.p_2;

import hm.l_2;

import ul.d_2;

public final class OfflineWarningAdapter
implements OfflineWarningListener,
l_2 {
    /**
     * Called with the warning code and message; hashCode and equals both depend only on it.
     */
    public final p_2 function;

    public OfflineWarningAdapter(p_2 function) {
        this.function = function;
    }

    @Override
    public final void emitWarning(OfflineWarningCode code, String message) {
        p_2 function2 = this.function;
        // Every warning is forwarded as a failed license release.
        OfflineWarningCode offlineWarningCode = OfflineWarningCode.DrmLicenseReleaseFailed;
        function2.invoke(offlineWarningCode, message);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof OfflineWarningListener;
        boolean bl2 = false;
        if (bl && object instanceof l_2) {
            bl2 = lc.ql2.a(this.function, ((l_2) object).c());
        }
        return bl2;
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
