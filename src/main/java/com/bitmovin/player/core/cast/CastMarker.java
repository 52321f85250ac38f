/*
 * Declares an empty interface that adds no methods or behavior.
 */
package com.bitmovin.player.core.cast;

public interface CastMarker {
}
