// Stand-in for the media engine's DashManifest.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class DashManifest {
}
