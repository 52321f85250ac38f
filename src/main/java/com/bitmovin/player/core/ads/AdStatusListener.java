/*
 * Called by Ad2.setStatus with the ad and its newly changed status.
 */
package com.bitmovin.player.core.ads;

public interface AdStatusListener {
    void onStatusChanged(Ad2 ad, AdItemState status);
}
