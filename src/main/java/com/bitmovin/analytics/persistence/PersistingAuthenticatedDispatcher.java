package com.bitmovin.analytics.persistence;

import beltevan.LicenseAuthCallback;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.license.AuthenticationState;
import com.bitmovin.analytics.license.LicenseCall;
import com.bitmovin.analytics.license.LicenseCallback;

/**
 * Hands samples to the backend once the licence server granted the key. Until its answer they
 * wait in the cache, which the backend sends when the grant arrives; a denial disables the
 * dispatcher and drops them.
 */
public final class PersistingAuthenticatedDispatcher {
    public final EventQueue e;
    public Backend h;
    /**
     * It leaves Idle only through authenticate(); the field is public, so later changes come from
     * outside this class.
     */
    public AuthenticationState i = AuthenticationState.Idle;
    public final LicenseCall licenseCall;
    public final LicenseCallback licenseCallback;
    public final String domain;
    private String licenseKey;
    /**
     * This is kept apart from licenseKey so that a null key set on purpose still counts as known
     * and gets checked, and then denied.
     */
    private boolean keyKnown;
    private boolean enabled = true;

    public PersistingAuthenticatedDispatcher(Backend backend, EventQueue cache, LicenseCall licenseCall, LicenseCallback licenseCallback, String domain) {
        this.h = backend;
        this.e = cache;
        this.licenseCall = licenseCall;
        this.licenseCallback = licenseCallback;
        this.domain = domain;
    }

    /** Sets the key to check; samples wait for it while it is unknown. */
    public synchronized void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        this.keyKnown = true;
        // A check starts only with something waiting; otherwise the first add starts it.
        if (i == AuthenticationState.Idle && e.size() > 0) {
            authenticate();
        }
    }

    public synchronized void add(EventData eventData) {
        if (!enabled) {
            return;
        }
        // Once authenticated, samples skip the cache.
        if (i == AuthenticationState.Authenticated) {
            h.send(eventData, null, null);
            return;
        }
        // The sample is cached first, so it waits instead of being lost while the check runs.
        e.b(eventData);
        // Only from Idle: a running or finished check is never started again here.
        if (i == AuthenticationState.Idle && keyKnown) {
            authenticate();
        }
    }

    public synchronized void addAd(AdEventData eventData) {
        if (!enabled) {
            return;
        }
        if (i == AuthenticationState.Authenticated) {
            h.sendAd(eventData, null, null);
            return;
        }
        e.c(eventData);
        if (i == AuthenticationState.Idle && keyKnown) {
            authenticate();
        }
    }

    /**
     * Later adds are dropped; samples already cached stay in e.
     */
    public synchronized void disable() {
        enabled = false;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * Callers hold the lock. The state changes before the call so that a synchronous denial, such
     * as for an empty key, already sees Authenticating.
     */
    private void authenticate() {
        i = AuthenticationState.Authenticating;
        licenseCall.authenticate(licenseKey, domain, new LicenseAuthCallback(licenseCallback, this));
    }
}
