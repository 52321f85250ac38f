/*
 * Defines a callback contract that receives an offline warning code together with its message
 * text.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

public interface OfflineWarningListener {
    void emitWarning(OfflineWarningCode offlineWarningCode, String warningMessage);
}
