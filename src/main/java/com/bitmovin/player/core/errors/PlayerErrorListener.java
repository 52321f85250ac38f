/*
 * Defines a contract to report player errors, either built from a code and replacements or
 * forwarded already built.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

public interface PlayerErrorListener {
    void reportError(PlayerErrorCode playerErrorCode, Object error, String... replacements);

    void forwardError(PlayerEvent.Error errorEvent);
}
