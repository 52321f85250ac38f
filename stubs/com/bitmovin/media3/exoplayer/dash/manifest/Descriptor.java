// Stand-in for the media engine's Descriptor.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class Descriptor {
}
