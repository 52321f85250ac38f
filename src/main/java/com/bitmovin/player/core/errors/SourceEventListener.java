/*
 * Defines a contract for source problems: errors and warnings built from a code plus message
 * replacements, and forwarding of an already built warning event.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;

public interface SourceEventListener {
    void reportError(SourceErrorCode sourceErrorCode, Object error, String... replacements);

    void reportWarning(SourceWarningCode sourceWarningCode, String... replacements);

    void forwardWarning(SourceEvent.Warning warningEvent);
}
