package com.bitmovin.player.core.r;

import com.bitmovin.player.core.errors.MessageSink;

public interface k_2 extends MessageSink {
    void a(String value);

    /**
     * Every log message goes to a unchanged, so implementers supply only a.
     */
    @Override
    default void log(String message) {
        a(message);
    }
}
