// Stand-in for the media engine's DashUtil.
package com.bitmovin.media3.exoplayer.dash;

public class DashUtil {
}
