/*
 * Abstract holder whose one static member is a Marker, which MediaInstanceProvider null-checks.
 */
package com.bitmovin.player.core.di2;

import hm.i_2;

public abstract class AssetHolder {
    public static final Marker instance = new Marker(null);

    public static final class Marker {
        private Marker() {
        }

        public Marker(i_2 defaultConstructorMarker) {
            this();
        }
    }
}
