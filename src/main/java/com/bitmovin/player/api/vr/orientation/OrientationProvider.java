package com.bitmovin.player.api.vr.orientation;

/**
 * Supplies the change of viewing direction since it was last asked.
 */
public interface OrientationProvider {
    ViewingDirection b();
}
