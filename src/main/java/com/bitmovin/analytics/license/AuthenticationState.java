package com.bitmovin.analytics.license;

/**
 * Where a dispatcher stands with the licence server.
 */
public enum AuthenticationState {
    /**
     * Starts Idle; PersistingAuthenticatedDispatcher only starts a check from Idle.
     */
    Idle,
    Authenticating,
    Authenticated,
    Denied
}
