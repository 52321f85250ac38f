// Stand-in for the media engine's Period.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class Period {
}
