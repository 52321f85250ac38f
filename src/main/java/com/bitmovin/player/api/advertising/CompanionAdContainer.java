package com.bitmovin.player.api.advertising;

/**
 * A place in the app's layout where companion ads are shown.
 */
public final class CompanionAdContainer {
}
