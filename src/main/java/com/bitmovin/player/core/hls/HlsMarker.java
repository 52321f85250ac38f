/*
 * Declares an empty final class; it has no fields or methods beyond the implicit default
 * constructor.
 */
package com.bitmovin.player.core.hls;

public final class HlsMarker {
}
