package com.bitmovin.player.api.advertising;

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

        public dn.c_2<AdSourceType> serializer() {
            // The name is a literal, so it does not follow a rename or move of this enum.
            return c7.o_2.e("com.bitmovin.player.api.advertising.AdSourceType", values());
        }
    }
}
