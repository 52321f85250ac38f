package com.bitmovin.player.api.advertising.ima;

/**
 * UI elements the IMA SDK may show over an ad.
 */
public enum ImaUiElement {
    /**
     * values() of this enum is the default list whenever a config mask sets the UI elements bit.
     */
    AdAttribution,
    Countdown
}
