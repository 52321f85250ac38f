// Stand-in for the media engine's AdsMediaSource.
package com.bitmovin.media3.exoplayer.source.ads;

public class AdsMediaSource {
}
