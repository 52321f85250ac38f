package com.bitmovin.player.core.licensing;

/**
 * Outcome of the licence check so far.
 */
public enum LicenseState {
    /**
     * Pending until the check ends in Granted or Denied.
     */
    Pending,
    Granted,
    Denied
}
