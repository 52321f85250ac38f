// Stand-in for the media engine's UrlTemplate.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class UrlTemplate {
}
