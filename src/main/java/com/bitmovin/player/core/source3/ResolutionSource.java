/*
 * Contract for anything that can report a current Resolution.
 */
package com.bitmovin.player.core.source3;

public interface ResolutionSource {
    Resolution getResolution();
}
