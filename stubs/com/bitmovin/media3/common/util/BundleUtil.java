// Stand-in for the media engine's bundle helpers (BundleUtil).
package com.bitmovin.media3.common.util;

public final class BundleUtil {
}
