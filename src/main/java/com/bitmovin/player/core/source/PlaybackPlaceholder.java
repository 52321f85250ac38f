/*
 * Empty final class with no fields, methods or behavior.
 */
package com.bitmovin.player.core.source;

public final class PlaybackPlaceholder {
}
