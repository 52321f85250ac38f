// Stand-in for the media engine's DashMediaPeriod.
package com.bitmovin.media3.exoplayer.dash;

public class DashMediaPeriod {
}
