/*
 * Maps IMA ad objects to the player's ad data. toImaAdData requires the ad to be a zzc instance
 * and copies its accessor results into a DefaultImaAdData, taking the delivery type from the
 * source config. extractClickThroughUrl reads a private field by reflection and reports through a
 * callback and the log when it cannot.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.google.ads.interactivemedia.v3.api.Ad as ImaAd
import com.google.ads.interactivemedia.v3.impl.data.zzc
import mo.c_2

internal object ImaAdDataMapper {
    private val logger by lazy { c_2.e("ImaAdBuilder") }

    fun toImaAdData(adData: ImaAd, config: SourceConfig?): DefaultImaAdData {
        // Any other Ad implementation makes this cast throw a ClassCastException, which is not
        // caught here.
        val impl = adData as zzc
        val adSystem = AdSystem(
            name = impl.adSystem,
            version = null
        )

        return DefaultImaAdData(
            adTitle = impl.n(),
            adSystem = adSystem,
            adDescription = impl.i(),

            advertiser = Advertiser(
                name = impl.d(),
                scheme = null
            ),

            creative = Creative(
                id = impl.g(),
                adId = impl.f(),
                universalAdId = UniversalAdId(
                    value = impl.q(),
                    idRegistry = impl.r()
                )
            ),

            mimeType = impl.e(),
            bitrate = impl.s(),
            delivery = config?.type?.let {
                // Progressive sources map to Progressive delivery and every other source type maps
                // to Streaming, while a null config or type leaves delivery null.
                when (it) {
                    SourceType.Progressive -> MediaFileDeliveryType.Progressive
                    else -> MediaFileDeliveryType.Streaming
                }
            },
            wrapperAdIds = impl.c(),
            survey = AdSurvey(impl.m(), null),

            dealId = impl.h(),
            traffickingParameters = impl.o()
        )
    }

    fun extractClickThroughUrl(
        adData: ImaAd,
        onWarning: (String) -> Unit
    ): String? {
        return try {
            val implClass = adData::class.java
            // getDeclaredField searches only the runtime class, not its superclasses, so the field
            // must be declared on the concrete ad class.
            val clickthroughUrlField = implClass
                .getDeclaredField("clickThroughUrl")

            clickthroughUrlField.let { field ->
                field.isAccessible = true
                // A null field value fails the String cast and, like a missing field, ends in the
                // catch below with a warning and a null result.
                field.get(adData) as String
            }
        } catch (e: Exception) {
            onWarning.invoke("Couldn't extract `clickThroughUrl` for IMA ad.")
            logger.c("Couldn't extract `clickThroughUrl` for IMA ad.")
            null
        }
    }
}
