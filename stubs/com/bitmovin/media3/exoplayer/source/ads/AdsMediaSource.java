// Stand-in for the media engine's AdsMediaSource: only its ads loader, which it starts and stops, is used.
package com.bitmovin.media3.exoplayer.source.ads;

public final class AdsMediaSource {
    public final AdsLoader C0;

    public AdsMediaSource(AdsLoader adsLoader) {
        this.C0 = adsLoader;
    }
}
