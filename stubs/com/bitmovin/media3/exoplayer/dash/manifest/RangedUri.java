// Stand-in for the media engine's RangedUri.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class RangedUri {
}
