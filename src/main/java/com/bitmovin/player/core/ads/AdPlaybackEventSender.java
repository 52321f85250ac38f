/*
 * Adds no methods to AdEventListener, only an empty nested class.
 */
package com.bitmovin.player.core.ads;

public interface AdPlaybackEventSender extends AdEventListener {
    final class NoOpMarker {}
}
