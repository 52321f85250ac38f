package com.bitmovin.player.api.advertising.vast

/**
 * The advertiser of an ad and the scheme of its id.
 */
data class Advertiser(
    @JvmField val name: String?,
    @JvmField val scheme: String?,
) {
    /**
     * id always mirrors scheme and sits outside the constructor, so equals and copy ignore it.
     */
    @JvmField
    val id: String? = scheme
}
