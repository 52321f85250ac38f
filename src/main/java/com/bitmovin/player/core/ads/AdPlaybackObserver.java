/*
 * Declares no methods, only an empty nested final class.
 */
package com.bitmovin.player.core.ads;

public interface AdPlaybackObserver {
    final class ViewMarker {}
}
