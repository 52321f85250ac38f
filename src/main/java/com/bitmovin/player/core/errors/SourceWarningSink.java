/*
 * Declares a callback that receives a source warning code and its message.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

public interface SourceWarningSink {
    void emitWarning(SourceWarningCode sourceWarningCode, String warningMessage);
}
