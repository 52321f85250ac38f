// Stand-in for the media engine's UtcTimingElement.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class UtcTimingElement {
}
