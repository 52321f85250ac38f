/*
 * Validates the player license once, on a coroutine in its own scope. The package name and key
 * become call data, and the code waits a configured delay that is capped by the license timeout.
 * It then posts that data as JSON to the license URL and records the outcome in licenseState. A
 * "granted" status sets Granted and emits LicenseValidated with the server's analytics key, and
 * any other parsed status sets Denied and reports LicenseAuthenticationFailed. A failed request,
 * an Error response or an unreadable body grants the license with no analytics key, and dispose
 * cancels a validation that is still running.
 */
package com.bitmovin.player.core.licensing

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.errors.PlayerErrorListener
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.serialization.JsonProvider
import com.bitmovin.player.core.source.HttpBodyFormat
import com.bitmovin.player.core.source.HttpClient
import com.bitmovin.player.core.source.HttpResponse
import com.bitmovin.player.core.source.LicenseKey
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source.request
import com.bitmovin.player.core.source3.secondsToMillis
import kotlinx.coroutines.*
import java.net.URL
import kotlin.math.min

internal class DefaultLicensingService(
    scopeProvider: ScopeProvider,
    private val eventEmitter: GeneralEmitter,
    private val licenseKeyHolder: LicenseKey,
    private val configService: PlayerEnvironment,
    private val deficiencyService: PlayerErrorListener,
    private val httpService: HttpClient
) : LicenseHandle {

    private val scope = scopeProvider.createScope()
    /**
     * Starts as Pending and is changed only by validateLicense's coroutine, to Granted or Denied,
     * because the setter is private.
     */
    var licenseState: LicenseState = LicenseState.Pending
        private set

    override fun dispose() {
        scope.cancel()
    }

    override fun validateLicense() {
        scope.launch {
            val packageName = configService.getPackageName()
            val key = licenseKeyHolder.key
            // reset runs after the package name and key have been read, so the call data holds the
            // values from before the reset.
            configService.reset()
            val callData = LicenseCallData(
                packageName,
                key,
                "3.57.1",
                0
            )

            val sourceConfig = configService.getPlayerConfig()
            // delay takes milliseconds, so the timeout is converted from seconds first. For
            // example, a configured delay of 5000 and a timeout of 2 seconds give a wait of 2000
            // ms.
            delay(min(sourceConfig.licensingConfig.delay.toLong(), configService.getLicenseTimeout().secondsToMillis()))
            val response = requestLicense(callData)

            if (response is HttpResponse.Success) {
                // A null body or JSON that fails to decode leaves licenseResponse null, which is
                // handled below as a grant.
                val licenseResponse = response.body?.let {
                    runCatching {
                        JsonProvider.INSTANCE.json.decodeFromString<LicenseCallResponse>(it)
                    }.getOrNull()
                }
                if (licenseResponse != null) {
                    // The comparison is exact, so any other text, including "Granted" with a
                    // capital letter, leads to Denied.
                    if (licenseResponse.status == "granted") {
                        licenseState = LicenseState.Granted
                        val analyticsLicenseData =
                            AnalyticsLicenseData(licenseResponse.analyticsKey)
                        val event =
                            PlayerEvent.LicenseValidated(LicenseData(analyticsLicenseData))
                        eventEmitter.emit(event)
                    } else {
                        licenseState = LicenseState.Denied
                        // The server's message is the error's data and fills the text's placeholder.
                        deficiencyService.reportError(
                            PlayerErrorCode.LicenseAuthenticationFailed,
                            licenseResponse.message,
                            licenseResponse.message ?: ""
                        )
                    }
                } else {
                    // Success with an unusable body is treated the same as a grant without an
                    // analytics key.
                    grantLicense()
                }
            } else if (response is HttpResponse.Error) {
                grantLicense()
            }
        }
    }

    private suspend fun requestLicense(callData: LicenseCallData): HttpResponse {
        // Building the URL, encoding the body and sending the request share one catch, so any
        // thrown error becomes an Error response, which validateLicense turns into a grant.
        return try {
            val endpointUrl = URL(configService.getLicenseUrl())
            val body: String = JsonProvider.INSTANCE.json.encodeToString(callData)

            httpService.request(
                url = endpointUrl,
                format = HttpBodyFormat.Json,
                data = body,
                timeout = configService.getTimeoutMs()
            )
        } catch (e: Throwable) {
            val s = "Could not send license request. Cause: $e"
            InternalLogger.log(s)
            LicensingLog.logger.warn(s)
            HttpResponse.Error()
        }
    }

    /**
     * Fallback grant: it sets the state and emits LicenseValidated with null analytics data.
     */
    private fun grantLicense() {
        licenseState = LicenseState.Granted
        eventEmitter.emit(PlayerEvent.LicenseValidated(LicenseData(AnalyticsLicenseData(null))))
    }
}
