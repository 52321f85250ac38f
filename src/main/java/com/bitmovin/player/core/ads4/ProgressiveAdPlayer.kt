/*
 * Queues ads and plays them one at a time on the wrapped player, pausing the main content while an
 * ad runs and resuming it afterwards. playAd feeds a queue that playNextAd drains into currentAd,
 * and one shared AdStateListener is attached to whichever ad is current. A loaded ad pauses
 * content and has a StartAdTask posted to the main handler, while startAd fills in the linear ad
 * and ad break for currentAd. Setting currentAd.ad is what makes isPlaying true. finishAd undoes
 * that, seeks the content to the ad offset and moves to the next queued ad. A cast connection
 * discards a running ad.
 */
package com.bitmovin.player.core.ads4

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.Ad2
import com.bitmovin.player.core.ads.AdItemState
import com.bitmovin.player.core.ads.AdSchedulerFactory
import com.bitmovin.player.core.ads.AdStateKt
import com.bitmovin.player.core.ads2.DefaultAdBreak
import com.bitmovin.player.core.ads2.DefaultLinearAd
import com.bitmovin.player.core.cast2.TimeShiftProvider
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.player.WrappedPlayer
import com.bitmovin.player.core.source.PlaybackControl
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.core.sourceactions.onPause
import com.bitmovin.player.core.sourceactions.onPlay
import com.bitmovin.player.core.state.ConnectionState
import player.ads.scheduling.AdStateListener
import player.ads.scheduling.SourceLoadHandler
import player.ads.scheduling.StartAdTask
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

internal class ProgressiveAdPlayer(
    val player: WrappedPlayer,
    val mainHandler: Handler,
    val store: StateStore2,
    scopeProvider: ScopeProvider,
    private val timeService: TimeShiftProvider,
    private val playbackService: PlaybackControl,
    private val quartileEmitter: AdQuartileEmitter,
    val eventEmitter: GeneralEmitter,
) : AdSchedulerFactory {
    /**
     * Cancelled in release, which also ends the connection-state collection started in init.
     */
    private val scope = scopeProvider.createScope("ProgressiveAdPlayer")
    /**
     * FIFO of ads waiting their turn; it is polled only while currentAd is null.
     */
    private val pendingAds = LinkedBlockingQueue<Ad2>()
    /**
     * One listener shared by every ad; playNextAd adds it, and releaseCurrentAd or the skip of a
     * terminal ad removes it.
     */
    private val adListener = AdStateListener(this)
    /**
     * The ad being loaded, started or played, and null between ads; its ad field, not its
     * presence, decides isPlaying.
     */
    private var currentAd: Ad2? = null

    init {
        scope.launch {
            store.playerState.connectionState.asStateFlow().collect { state ->
                when (state) {
                    // A running ad is dropped with a warning; finishAd(false) leaves the queue
                    // untouched and does not resume content.
                    ConnectionState.Connecting, ConnectionState.Connected -> {
                        if (isPlaying()) {
                            AdPlaybackKt.postPlayerTask(player, mainHandler)
                            eventEmitter.emit(
                                PlayerEvent.Warning(
                                    PlayerWarningCode.AdDiscarded,
                                    "Discarding current ad because a cast session is started. Ad playback is not supported during casting.",
                                ),
                            )
                            finishAd(false)
                        }
                    }

                    else -> { /* Nothing */ }
                }
            }
        }
    }

    /**
     * Terminal ads are rejected at once; others are queued and start only if no ad is current.
     */
    override fun playAd(ad: Ad2) {
        if (AdStateKt.isTerminal(ad.status)) {
            InternalLogger.log("ad is not played because it has an error or is already destroyed: $ad")
            return
        }

        pendingAds.add(ad)
        playNextAd()
    }

    /**
     * play, pause and stop act only while an ad is playing, so calls between ads or during loading
     * do nothing.
     */
    override fun play() {
        if (!isPlaying()) return
        mainHandler.post { player.play() }
    }

    override fun pause() {
        if (!isPlaying()) return
        AdPlaybackKt.postPlayerTask(player, mainHandler)
    }

    override fun stop() {
        if (!isPlaying()) return
        AdPlaybackKt.postPlayerTask(player, mainHandler)
        // Passing true continues with the next queued ad or resumes content.
        finishAd(true)
    }

    override fun release() {
        scope.cancel()
    }

    override fun isPlaying(): Boolean = currentAd?.ad != null

    /**
     * Detaches the listeners, applies the content seek, resets the ad, ends quartile tracking and
     * releases the player. releaseCurrentAd must come before playNextAd, because playNextAd
     * returns early while currentAd is non-null.
     */
    fun finishAd(shouldStartNextAd: Boolean) {
        val ad = currentAd ?: return

        player.off(ad.adItemListener)
        player.off(::onPlaybackFinished)

        AdPlaybackKt.seekToAdOffset(ad, store, timeService, playbackService) {
            eventEmitter.emit(
                PlayerEvent.Info("Applied ad content duration replacement."),
            )
        }

        releaseCurrentAd()

        quartileEmitter.finish(ad)

        player.release()

        // if another ad is scheduled start it, otherwise start the content asset playback
        if (shouldStartNextAd) {
            playNextAd()

            resumeContentUnlessAdStarts()
        }
    }

    /**
     * The isPlaying check ignores a finish event that arrives after the ad was already finished.
     */
    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (isPlaying()) finishAd(true)
    }

    /**
     * The linear ad gets a random UUID, the player's duration and the URL of
     * adItem.sources[sourceIndex]. The break reuses that id and takes ad.getDuration of the
     * content duration plus the configured replaceContentDuration. Assigning ad.ad flips isPlaying
     * to true.
     */
    fun startAd() {
        currentAd?.let { ad ->
            val id = UUID.randomUUID().toString()
            val linearAd = DefaultLinearAd(
                0, 0,
                player.duration,
                id,
                null,
                ad.adItem.sources[ad.sourceIndex].url,
                null, null, 0x8b,
            )
            ad.ad = linearAd
            val adBreak = DefaultAdBreak(
                id,
                ad.getDuration(timeService.duration),
                listOf(linearAd),
                ad.adConfig?.replaceContentDuration,
            )

            ad.adBreak = adBreak
        }

        player.off(SourceLoadHandler(this) as (SourceEvent.Load) -> Unit)
        mainHandler.post { player.play() }

        // Paired with quartileEmitter.finish in finishAd.
        currentAd?.let { quartileEmitter.start(it) }
    }

    /**
     * Marking the ad DESTROYED means playAd rejects it if it is queued again.
     */
    fun releaseCurrentAd() {
        currentAd?.let { ad ->
            ad.removeStatusListener(adListener)
            player.off(ad.adItemListener)

            ad.pendingRequests.clear()

            currentAd?.let {
                it.ad = null
                it.adBreak = null
            }

            ad.status = AdItemState.DESTROYED
            currentAd = null
        }
    }

    /**
     * An ad that was only queued or is still loading leaves isPlaying false, so content resumes
     * while it loads. A loaded ad whose start task is posted keeps content paused.
     */
    fun resumeContentUnlessAdStarts() {
        if (!isPlaying() && currentAd?.status != AdItemState.LOADED) {
            onPlay(store, eventEmitter)
        }
    }

    fun playNextAd() {
        if (currentAd != null) return
        val ad = pendingAds.poll() ?: return
        when (ad.status) {
            // The ad becomes current without starting, and the listener receives its later status
            // changes.
            AdItemState.NOT_LOADED, AdItemState.LOADING -> {
                ad.addStatusListener(adListener)
            }

            // Content is paused now and the start is posted to the main handler.
            AdItemState.LOADED -> {
                ad.addStatusListener(adListener)
                onPause(store, eventEmitter, false)
                mainHandler.post(StartAdTask(player, this, ad))
            }

            // The status turned terminal while the ad was queued. It is skipped and the next one
            // is polled recursively; the return bypasses setting currentAd.
            AdItemState.ERROR, AdItemState.DESTROYED -> {
                ad.removeStatusListener(adListener)
                return playNextAd()
            }
        }
        currentAd = ad
    }
}
