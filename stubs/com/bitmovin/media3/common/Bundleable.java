// Stand-in for the media engine's bundle conversion contract (Bundleable).
package com.bitmovin.media3.common;

import android.os.Bundle;

public interface Bundleable {
    /** Only the classes the project writes itself turn into a bundle here. */
    default Bundle toBundle() {
        // Throws here, while media3's own classes each write a bundle.
        throw new UnsupportedOperationException("No bundle form for " + getClass().getName());
    }

    /** Restores an object from its bundle; implementors override one of the two forms. */
    interface Creator<T extends Bundleable> {
        default T fromBundle(Bundle bundle) {
            return e(bundle);
        }

        default T e(Bundle bundle) {
            return fromBundle(bundle);
        }
    }
}
