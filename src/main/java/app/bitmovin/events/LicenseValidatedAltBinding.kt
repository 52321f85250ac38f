/*
 * Wraps a DeferredLicenseRelay as a one-argument function over PlayerEvent.LicenseValidated,
 * giving FunctionReferenceImpl the receiver, owner class, method name and JVM signature.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.DeferredLicenseRelay
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to DeferredLicenseRelay.onPlayerLicenseValidated.
 */
class LicenseValidatedAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, DeferredLicenseRelay::class.java, "onPlayerLicenseValidated", "onPlayerLicenseValidated(Lcom/bitmovin/player/api/event/PlayerEvent\$LicenseValidated;)V", 0), Function1<PlayerEvent.LicenseValidated, Unit> {
    override operator fun invoke(validated: PlayerEvent.LicenseValidated) {
        // The relay and the event are both passed on, and the cast throws ClassCastException if
        // the constructor got anything other than a DeferredLicenseRelay.
        DeferredLicenseRelay.a(receiver as DeferredLicenseRelay, validated)
    }
}
