/*
 * Turns an authentication response into licensing state for a dispatcher and an optional
 * LicenseCallback. A Granted response reports Authenticated with the granted values, consumes
 * cached data through the backend when the state was not already Authenticated, and then sets that
 * state. Denied reports Unauthenticated, disables the dispatcher and clears its e collection,
 * while Error changes nothing. Both Granted and Denied end by passing the outcome to b on the
 * callback.
 */
package beltevan;

import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.CacheConsumingBackend;
import com.bitmovin.analytics.license.AuthenticationCallback;
import com.bitmovin.analytics.license.AuthenticationResponse;
import com.bitmovin.analytics.license.AuthenticationState;
import com.bitmovin.analytics.license.LicenseCallback;
import com.bitmovin.analytics.license.LicensingState;
import com.bitmovin.analytics.persistence.PersistingAuthenticatedDispatcher;

import kotlin.NoWhenBranchMatchedException;

import app.core.Intrinsics;

public final class LicenseAuthCallback implements AuthenticationCallback {
    public final LicenseCallback callback;
    public final PersistingAuthenticatedDispatcher dispatcher;

    public LicenseAuthCallback(LicenseCallback licenseCallback, PersistingAuthenticatedDispatcher persistingAuthenticatedDispatcher) {
        this.callback = licenseCallback;
        this.dispatcher = persistingAuthenticatedDispatcher;
    }

    @Override // com.bitmovin.analytics.license.AuthenticationCallback
    public void d(AuthenticationResponse authenticationResponse) {
        LicenseCallback licenseCallback = this.callback;
        PersistingAuthenticatedDispatcher persistingAuthenticatedDispatcher = this.dispatcher;
        boolean isAuthenticated;
        Intrinsics.checkNotNullParameter(authenticationResponse, "response");
        if (authenticationResponse instanceof AuthenticationResponse.Granted) {
            if (licenseCallback != null) {
                AuthenticationResponse.Granted granted = (AuthenticationResponse.Granted) authenticationResponse;
                licenseCallback.a(new LicensingState.Authenticated(granted.a), granted.b);
            }
            // Flush the cached data only on the first successful authentication.
            if (persistingAuthenticatedDispatcher.i != AuthenticationState.Authenticated) {
                // The backend is a late-initialised property, so reading it before it is set
                // throws instead of continuing with null.
                Backend backend = persistingAuthenticatedDispatcher.h;
                CacheConsumingBackend cacheConsumingBackend = null;
                if (backend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backend");
                    throw null;
                }
                // A backend that is not a CacheConsumingBackend is skipped, leaving
                // cacheConsumingBackend null.
                if (backend instanceof CacheConsumingBackend) {
                    cacheConsumingBackend = (CacheConsumingBackend) backend;
                }
                if (cacheConsumingBackend != null) {
                    cacheConsumingBackend.a();
                }
            }
            // This is set after the cache step, so a second Granted response finds Authenticated
            // and does not consume the cache again.
            persistingAuthenticatedDispatcher.i = AuthenticationState.Authenticated;
            isAuthenticated = true;
        } else if (authenticationResponse instanceof AuthenticationResponse.Denied) {
            if (licenseCallback != null) {
                licenseCallback.a(LicensingState.Unauthenticated.a, null);
            }
            // Denial disables the dispatcher before clearing e, and unlike Granted it leaves state
            // i as it was.
            persistingAuthenticatedDispatcher.disable();
            persistingAuthenticatedDispatcher.e.clear();
            isAuthenticated = false;
        } else if (authenticationResponse instanceof AuthenticationResponse.Error) {
            // Error returns early, skipping the final b call and leaving the dispatcher untouched.
            return;
        } else {
            // Any other response subtype is rejected with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        if (licenseCallback != null) {
            licenseCallback.b(isAuthenticated);
        }
    }
}
