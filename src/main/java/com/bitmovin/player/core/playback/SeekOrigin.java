package com.bitmovin.player.core.playback;

/**
 * Whether a seek was asked for through the public API or by the player itself.
 */
public enum SeekOrigin {
    /**
     * SourceSeeker picks Public when its isPublic flag is true, else Internal.
     */
    Public,
    Internal
}
