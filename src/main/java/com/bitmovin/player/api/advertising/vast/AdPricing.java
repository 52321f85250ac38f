package com.bitmovin.player.api.advertising.vast;

/**
 * The pricing a VAST manifest gives for an ad.
 */
public final class AdPricing {
}
