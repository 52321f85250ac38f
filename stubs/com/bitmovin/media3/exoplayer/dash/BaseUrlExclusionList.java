// Stand-in for the media engine's BaseUrlExclusionList.
package com.bitmovin.media3.exoplayer.dash;

public class BaseUrlExclusionList {
}
