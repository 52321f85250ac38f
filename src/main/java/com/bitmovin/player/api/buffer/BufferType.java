package com.bitmovin.player.api.buffer;

public enum BufferType {
    /**
     * Selects which buffer a level or target refers to in BufferApi calls.
     */
    ForwardDuration, BackwardDuration
}
