package com.bitmovin.player.api.advertising.vast

/**
 * The ad server that returned the ad.
 */
data class AdSystem(
    @JvmField val name: String?,
    @JvmField val version: String?,
)
