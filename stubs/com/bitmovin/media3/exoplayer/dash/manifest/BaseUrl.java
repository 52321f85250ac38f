// Stand-in for the media engine's BaseUrl.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class BaseUrl {
}
