/*
 * Declares a disposable scheduler that turns a WrappedPlayer into an ImaAdPlayer or an
 * AdLoaderFactory, and turns an AdItem into a scheduled Ad2.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdLoaderFactory;
import com.bitmovin.player.core.player.WrappedPlayer;

public interface AdScheduler extends Disposable {
    ImaAdPlayer createAdBreak(WrappedPlayer adBreak);

    AdLoaderFactory createAdItem(WrappedPlayer adItem);

    Ad2 scheduleAdItem(AdItem adItem);
}
