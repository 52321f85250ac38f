package com.bitmovin.player.api.advertising.vast

/**
 * A survey URL of an ad and its MIME type.
 */
data class AdSurvey(
    @JvmField val uri: String?,
    @JvmField val type: String?,
)
