// Stand-in for the media engine's bundleable helpers (BundleableUtil).
package com.bitmovin.media3.common.util;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;

import java.util.List;

import collections.ImmutableSets;

public final class BundleableUtil {
    private BundleableUtil() {
    }

    /** Restores each bundle of the list with the creator. */
    public static <T extends Bundleable> ImmutableSets<T> a(Bundleable.Creator<T> creator, List<Bundle> bundleList) {
        ImmutableSets.ListBuilder<T> builder = new ImmutableSets.ListBuilder<>();
        for (Bundle bundle : bundleList) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }
}
