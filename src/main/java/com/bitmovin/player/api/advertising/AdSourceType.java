package com.bitmovin.player.api.advertising;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The kind of an ad source: which player plays it.
 */
public enum AdSourceType {
    Ima,
    Progressive,
    Unknown;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<AdSourceType> serializer() {
            return EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdSourceType", values());
        }
    }
}
