/*
 * Builds, once when the class loads, a table that turns OfflineErrorCode slots into case numbers
 * for a switch.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

public final class OfflineErrorCodeSwitchHolder {
    // Maps offline error code ordinals to switch cases.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode;

        static {
            int[] mapping = new int[OfflineErrorCode.values().length];
            try {
                OfflineErrorCode code = OfflineErrorCode.DrmGeneral;
                // Only slots 7 and 8 receive case numbers 1 and 2. Every other slot stays 0, and a
                // constant missing at runtime leaves its slot at 0 too.
                mapping[7] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                OfflineErrorCode code = OfflineErrorCode.DrmUnsupported;
                mapping[8] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode = mapping;
        }
    }
}
