package com.bitmovin.player.api.deficiency.exception;

public final class EmptyPlaylistException extends Exception {
    /**
     * Checked and without a message, so the type alone signals the state.
     */
    public EmptyPlaylistException() {
        super();
    }
}
