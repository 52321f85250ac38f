// Stand-in for the media engine's bundleable helpers (BundleableUtil).
package com.bitmovin.media3.common.util;

public final class BundleableUtil {
}
