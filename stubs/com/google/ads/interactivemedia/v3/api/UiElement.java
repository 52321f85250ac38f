// Stands in for the IMA SDK's UiElement: the ad UI parts the SDK may show.
package com.google.ads.interactivemedia.v3.api;

public enum UiElement {
    AD_ATTRIBUTION,
    COUNTDOWN
}
