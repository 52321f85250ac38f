/*
 * Turns IMA ad-break events into ad-break state on scheduled ads. Each translate call starts its
 * own coroutine in one shared scope, and that coroutine collects the IMA ad events for the ad's
 * item through an AdBreakCollector. AD_BREAK_READY builds an ImaAdBreakImpl and marks the ad
 * loaded. AD_BREAK_FETCH_ERROR emits a warning and marks the ad failed, and every other event type
 * is ignored. Dispose cancels the scope, which stops all collectors started so far.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.Ad2 as ScheduledAd
import com.bitmovin.player.core.events.GeneralEmitter
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

internal class DefaultImaAdBreakTranslator(
    scopeProvider: ScopeProvider,
    private val eventEmitter: GeneralEmitter,
    private val imaAdEventRelayProvider: ImaAdEventRelayProvider
) : AdBreakTranslator {

    private val scope = scopeProvider.createScope("ImaAdBreakMonitor")

    override fun translate(ad: ScheduledAd) {
        scope.launch {
            imaAdEventRelayProvider.getEventFlows(ad.adItem).adEvents.collect(AdBreakCollector(ad, this@DefaultImaAdBreakTranslator))
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private class AdBreakCollector<T>(private val ad: ScheduledAd, private val monitor: DefaultImaAdBreakTranslator) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The flow is treated as AdEvent values, so a value of any other type makes this cast
            // throw.
            val event = value as AdEvent
            when (event.type) {
                AdEvent.AdEventType.AD_BREAK_READY -> {
                    val adData: Map<String, String> = event.adData
                    val duration = ad.duration
                    val adBreakTime = adData["adBreakTime"]
                    // A missing adBreakTime falls back to 0.0. A non-numeric one, such as "abc",
                    // emits a warning and also gives 0.0, so both cases become a pre-roll below.
                    var scheduleTime = if (adBreakTime != null) {
                        try {
                            adBreakTime.toDouble()
                        } catch (e: NumberFormatException) {
                            monitor.eventEmitter.emit(
                                PlayerEvent.Warning(
                                    PlayerWarningCode.AdvertisingGeneral,
                                    "Couldn't convert adBreakTime string to double. Value: 0.0",
                                )
                            )
                            AdsLogger.logger.c("Couldn't convert adBreakTime string to double. Value: 0.0")
                            0.0
                        }
                    } else {
                        0.0
                    }
                    val position: String
                    // Only the exact values 0.0 and -1.0 select pre and post. Any other time is
                    // written with six decimals, so 30.0 gives the position "30.000000".
                    if (scheduleTime == 0.0) {
                        position = "pre"
                    } else if (scheduleTime == -1.0) {
                        // an adBreakTime of -1 denotes a post-roll
                        scheduleTime = duration ?: Double.MIN_VALUE
                        position = "post"
                    } else {
                        position = String.format(Locale.ROOT, "%f", scheduleTime)
                    }
                    ad.adBreak = ImaAdBreakImpl(
                        UUID.randomUUID().toString(),
                        scheduleTime,
                        null,
                        emptyArray(),
                        position,
                        null,
                        AdTag("", AdTagType.Vast),
                        null,
                    )
                    ad.isLoaded = true
                }

                AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                    AdsLogger.logger.c("An ad break fetch error occurred. The ad break will not play back any ads.")
                    monitor.eventEmitter.emit(
                        PlayerEvent.Warning(
                            PlayerWarningCode.AdBreakFetchingFailed,
                            "An ad break fetch error occurred. The ad break will not play back any ads.",
                        )
                    )
                    // A fetch error leaves adBreak unset and flags the ad as failed only after the
                    // warning has been emitted.
                    ad.isFailed = true
                }

                else -> {}
            }
        }
    }
}
