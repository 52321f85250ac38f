/*
 * Sends an impression request once per playback session and caches failed attempts for a later
 * resend. Player events open and close the isSending gate: playing, ad start and cast stop try to
 * send, while playback finish and playlist transition reset the gate so the next session can send.
 * sendImpression builds the request from environment and license data and posts it on the service
 * scope. On success it emits an Impression event and resends cached timestamps; on failure it
 * stores the attempt's timestamp in shared preferences. dispose cancels the scope and unregisters
 * listeners, and handlers check isDisposed so late events do nothing.
 */
package com.bitmovin.player.core.impression

import android.content.SharedPreferences
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlaybackStateKt
import com.bitmovin.player.core.serialization.JsonProvider
import com.bitmovin.player.core.source.HttpBodyFormat
import com.bitmovin.player.core.source.HttpClient
import com.bitmovin.player.core.source.HttpResponse
import com.bitmovin.player.core.source.LicenseKey
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source.request
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.core.state.ConnectionStateKt
import com.bitmovin.player.core.source3.Clock2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

internal class DefaultImpressionService(
    scopeProvider: ScopeProvider,
    private val stateStore: StateStore2,
    private val eventEmitter: GeneralEmitter,
    private val licenseKeyHolder: LicenseKey,
    private val configService: PlayerEnvironment,
    private val sharedPreferences: SharedPreferences,
    private val httpService: HttpClient,
    private val timeProvider: Clock2
) : ImpressionTracker {
    /**
     * Every request coroutine runs in this scope, so cancelling it in dispose stops pending sends.
     */
    private val scope = scopeProvider.createScope()
    /**
     * Lets one send through until a reset; compareAndSet in trySendImpression means concurrent
     * triggers send only once.
     */
    private val isSending = AtomicBoolean()
    private var isDisposed = false

    init {
        isSending.set(false)

        // Listeners are registered as function references, and dispose passes the same references
        // to off.
        eventEmitter.addEventListener(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.addEventListener(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.addEventListener(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.addEventListener(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.addEventListener(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    // Required for unregistering the event listener.
    private fun onPlaying(event: PlayerEvent.Playing) {
        if (!isDisposed) {
            // No impression is sent while the cast connection is connected or connecting;
            // onCastStopped covers the return to local playback.
            if (!ConnectionStateKt.isConnectedOrConnecting(stateStore.playerState.connectionState.value)) {
                trySendImpression()
            }
        }
    }

    // Required for unregistering the event listener.
    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        if (!isDisposed) {
            // Sends only if local playback is Stalled or Playing after casting ended.
            if (listOf(PlaybackState.Stalled, PlaybackState.Playing).contains(stateStore.playbackState.playback.value)) {
                trySendImpression()
            }
        }
    }

    // Required for unregistering the event listener.
    private fun onAdStarted(event: PlayerEvent.AdStarted) {
        if (!isDisposed) {
            trySendImpression()
        }
    }

    // Required for unregistering the event listener.
    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (!isDisposed) {
            // Resets the gate so the next playback session can send its own impression.
            isSending.set(false)
        }
    }

    // Required for unregistering the event listener.
    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        if (!isDisposed) {
            // The reset comes before the check, so a new playlist item that is already active
            // sends at once.
            isSending.set(false)

            if (PlaybackStateKt.isActive(stateStore.playbackState.playback.value)) {
                trySendImpression()
            }
        }
    }

    private fun trySendImpression() {
        // Only one impression is sent until the flag is reset again.
        if (!isSending.compareAndSet(false, true)) {
            return
        }

        sendImpression()
    }

    override fun dispose() {
        // Cancelling first stops in-flight requests before the listeners are removed.
        scope.cancel()

        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onCastStopped)
        eventEmitter.off(::onAdStarted)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onPlaylistTransition)

        isDisposed = true
    }

    /**
     * A null reqTimestamp means a fresh impression; cached resends pass the stored timestamp with
     * isFromCache set to true.
     */
    private fun sendImpression(reqTimestamp: Long? = null, isFromCache: Boolean = false) {
        configService.reset()

        val packageName = configService.packageName
        val key = licenseKeyHolder.key
        val deviceInfo = configService.deviceInfo
        // Joins platform and optional flavor: platform P with flavor F gives "P:F", and a null
        // flavor gives "P".
        val integration = "${configService.platform}${configService.playerFlavor?.let { ":$it" } ?: ""}"
        val impressionRequest = ImpressionRequest(
            "3.57.1",
            packageName,
            key,
            reqTimestamp,
            deviceInfo,
            integration,
            isFromCache,
        )

        scope.launch {
            val response = try {
                httpService.request(
                    URL(configService.getImpressionUrl()),
                    HttpBodyFormat.Json,
                    data = JsonProvider.INSTANCE.json.encodeToString(ImpressionRequest.COMPANION.serializer(), impressionRequest)
                )
            } catch (error: Throwable) {
                val message = "Could not send impression request. Cause: $error"
                InternalLogger.log(message)
                ImpressionLogs.LOGGER.error(message)

                // Any thrown failure, including a malformed URL, becomes an error response, so the
                // timestamp is cached.
                HttpResponse.Error()
            }

            when (response) {
                is HttpResponse.Success -> {
                    // Once disposed, no event is emitted and the cache is not drained.
                    if (isDisposed) { return@launch }

                    // Legacy requests do not emit the Impression event.
                    if (!impressionRequest.legacy) {
                        val impressionData = ImpressionData(
                            impressionRequest.version,
                            impressionRequest.domain,
                            impressionRequest.key,
                            impressionRequest.platform
                        )

                        eventEmitter.emit(PlayerEvent.Impression(impressionData))
                    }

                    // Send any cached impressions as well.
                    synchronized(this@DefaultImpressionService) {
                        // The read and the removal share a lock with the error branch, so a
                        // timestamp cached by a failing request is not lost between them.
                        val cachedTimestamps = sharedPreferences.getStringSet("timestamps", hashSetOf())!!
                        sharedPreferences.edit().remove("timestamps").apply()

                        for (ts in cachedTimestamps) {
                            // Each cached timestamp is resent with its stored value; if that send
                            // fails, the error branch stores the same value again.
                            sendImpression(ts.toLong(), true)
                        }
                    }
                }
                is HttpResponse.Error -> synchronized(this@DefaultImpressionService) {
                    // We could not send the impression at this point in time, so we save the
                    // timestamp until we are able to send it again.

                    val timestamp = if (impressionRequest.timestamp != null && impressionRequest.timestamp > 0) {
                        impressionRequest.timestamp
                    } else {
                        timeProvider.currentTime
                    }

                    val cachedTimestamps = sharedPreferences.getStringSet("timestamps", hashSetOf())!!
                    // Entries are kept in a string set, so identical timestamps collapse into one
                    // entry.
                    val newTimestamps = cachedTimestamps.plus(timestamp.toString())

                    // commit writes synchronously, whereas the clear on success uses apply.
                    sharedPreferences.edit().putStringSet("timestamps", newTimestamps).commit()
                }
            }
        }
    }
}
