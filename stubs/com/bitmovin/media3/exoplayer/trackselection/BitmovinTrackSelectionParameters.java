// Stand-in for the media engine's track selection parameters (BitmovinTrackSelectionParameters).
package com.bitmovin.media3.exoplayer.trackselection;

public class BitmovinTrackSelectionParameters {
}
