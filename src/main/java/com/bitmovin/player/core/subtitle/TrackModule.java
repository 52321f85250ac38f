/*
 * Empty class with no fields or methods, carrying no behaviour.
 */
package com.bitmovin.player.core.subtitle;

public final class TrackModule {
}
