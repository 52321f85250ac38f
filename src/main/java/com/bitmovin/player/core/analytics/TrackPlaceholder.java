/*
 * Empty final class that declares no fields or methods and carries no state or behaviour.
 */
package com.bitmovin.player.core.analytics;

public final class TrackPlaceholder {
}
