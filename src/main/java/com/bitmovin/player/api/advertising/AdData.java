package com.bitmovin.player.api.advertising;

/**
 * Data that an ad's manifest gives about the ad.
 */
public interface AdData {
}
