/*
 * Contract that each per-source ad loader and the routing AdLoader implement.
 */
package com.bitmovin.player.core.ads;

public interface AdLoaderFactory {
    void loadAd(Ad2 ad);

    void setListener(AdLoaderListener adLoaderListener);

    void release();

    void start();
}
