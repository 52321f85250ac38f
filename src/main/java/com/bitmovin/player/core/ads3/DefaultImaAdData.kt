/*
 * Holds IMA ad metadata behind the ImaAdData getters, filled from constructor parameters that all
 * default to null or an empty array. The parameters are stored in private fields declared after
 * the getters. Kotlin runs those initializers at construction, so the getters return the stored
 * values. Fields such as codec, pricing and minBitrate are always null, while delivery,
 * mediaFileId and traffickingParameters are reported only by toString.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

internal class DefaultImaAdData(
    adTitle: String? = null,
    adSystem: AdSystem? = null,
    wrapperAdIds: Array<String> = arrayOf(),
    adDescription: String? = null,
    advertiser: Advertiser? = null,
    creative: Creative? = null,
    delivery: MediaFileDeliveryType? = null,
    survey: AdSurvey? = null,
    mimeType: String? = null,
    bitrate: Int? = null,
    dealId: String? = null,
    traffickingParameters: String? = null
) : ImaAdData {
    override fun getSurvey(): AdSurvey? = survey

    override fun getBitrate(): Int? = bitrate

    override fun getMinSuggestedDuration(): Double? = minSuggestedDuration

    /**
     * Returns the same array the constructor received, so later changes a caller makes to it show
     * up here and also change equality.
     */
    override fun getWrapperAdIds(): Array<String>? = wrapperAdIds

    override fun getAdSystem(): AdSystem? = adSystem

    override fun getMaxBitrate(): Int? = maxBitrate

    override fun getDealId(): String? = dealId

    override fun getAdvertiser(): Advertiser? = advertiser

    override fun getCodec(): String? = codec

    override fun getMimeType(): String? = mimeType

    override fun getAdTitle(): String? = adTitle

    override fun getAdDescription(): String? = adDescription
    override fun getMinBitrate(): Int? = minBitrate

    override fun getCreative(): Creative? = creative

    override fun getPricing(): AdPricing? = pricing

    override fun getApiFramework(): String? = apiFramework

    private val adTitle: String? = adTitle
    private val adSystem: AdSystem? = adSystem
    private val wrapperAdIds = wrapperAdIds
    private val adDescription: String? = adDescription
    private val advertiser: Advertiser? = advertiser
    private val apiFramework: String? = null
    private val creative: Creative? = creative
    private val mediaFileId: String? = null
    private val delivery: MediaFileDeliveryType? = delivery
    private val codec: String? = null
    private val minSuggestedDuration: Double? = null
    private val pricing: AdPricing? = null
    private val survey: AdSurvey? = survey
    private val mimeType: String? = mimeType
    private val bitrate: Int? = bitrate
    private val minBitrate: Int? = null
    private val maxBitrate: Int? = null
    private val dealId: String? = dealId
    private val traffickingParameters: String? = traffickingParameters

    /**
     * Equality looks only at wrapperAdIds, compared element by element, so two instances with the
     * same ids but different titles or creatives are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an instance of a subclass is never equal, because the runtime classes must
        // match.
        if (javaClass != other?.javaClass) return false

        other as DefaultImaAdData

        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, so equal instances share a hash code,
        // and contentHashCode uses the array's elements rather than its identity.
        return wrapperAdIds.contentHashCode()
    }

    override fun toString(): String {
        // contentToString prints the elements of wrapperAdIds, for example [a, b], rather than an
        // array identity.
        return "DefaultImaAdData(adTitle=$adTitle, adSystem=$adSystem, wrapperAdIds=${wrapperAdIds.contentToString()}, adDescription=$adDescription, advertiser=$advertiser, apiFramework=$apiFramework, creative=$creative, mediaFileId=$mediaFileId, delivery=$delivery, codec=$codec, minSuggestedDuration=$minSuggestedDuration, pricing=$pricing, survey=$survey, mimeType=$mimeType, bitrate=$bitrate, minBitrate=$minBitrate, maxBitrate=$maxBitrate, dealId=$dealId, traffickingParameters=$traffickingParameters)"
    }
}
