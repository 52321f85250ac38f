package com.bitmovin.player.core.mediasource;

/**
 * Empty class that declares no members or behaviour.
 */
public final class PlaybackModule {
}
