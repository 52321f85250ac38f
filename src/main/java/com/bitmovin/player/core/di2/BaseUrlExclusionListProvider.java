/*
 * Creates a new media3 BaseUrlExclusionList on every get call. The nested Holder keeps one shared
 * provider, which itself holds no state.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;

import java.util.Objects;

public final class BaseUrlExclusionListProvider implements ll.b_2 {

    @Override
    public final Object get() {
        Objects.requireNonNull(HandlerHolder.instance);
        return new BaseUrlExclusionList();
    }

    public static final class Holder {
        /**
         * Sharing one instance is possible because the provider has no fields.
         */
        public static final BaseUrlExclusionListProvider instance = new BaseUrlExclusionListProvider();

    }
}
