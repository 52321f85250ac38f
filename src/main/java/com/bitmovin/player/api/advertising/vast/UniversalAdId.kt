package com.bitmovin.player.api.advertising.vast

/**
 * An id of the ad's creative that holds across ad systems, and the registry that gave it.
 */
data class UniversalAdId(
    val value: String?,
    val idRegistry: String?,
)
