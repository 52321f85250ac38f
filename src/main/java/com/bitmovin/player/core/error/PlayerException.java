/*
 * Unchecked exceptions that carry a player error event or a source error event, with a source ID
 * in the source case. Subclasses reach the private constructor through the public one, passing
 * null for the i_2 argument, which is ignored.
 */
package com.bitmovin.player.core.error;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import hm.i_2;

import app.core.ql2;

public abstract class PlayerException extends RuntimeException {
    public PlayerException(i_2 marker) {
        this();
    }

    private PlayerException() {}
    public static final class SourceErrorException extends PlayerException {
        public SourceErrorException(String sourceId, SourceEvent.Error error) {
            super(null);
            ql2.f(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.error = error;
        }

        public final String sourceId;
        public final SourceEvent.Error error;
    }

    public static final class PlayerErrorException extends PlayerException {
        public PlayerErrorException(PlayerEvent.Error error) {
            super(null);
            this.error = error;
        }

        public final PlayerEvent.Error error;
    }
}
