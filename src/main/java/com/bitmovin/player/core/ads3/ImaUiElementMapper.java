/*
 * Maps the player's ImaUiElement values onto the IMA SDK's UiElement constants: AdAttribution
 * becomes AD_ATTRIBUTION and Countdown becomes COUNTDOWN.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

import com.google.ads.interactivemedia.v3.api.UiElement;

public final class ImaUiElementMapper {


    public static final UiElement toAdsUiElement(ImaUiElement element) {
        ql2.f(element, "<this>");
        UiElement adsUiElement;
        switch (element) {
            case AdAttribution:
                adsUiElement = UiElement.AD_ATTRIBUTION;
                ql2.e(adsUiElement, "AD_ATTRIBUTION");
                break;
            case Countdown:
                adsUiElement = UiElement.COUNTDOWN;
                ql2.e(adsUiElement, "COUNTDOWN");
                break;
            // Any other enum value throws NoWhenBranchMatchedException, so this method never
            // returns null.
            default:
                throw new NoWhenBranchMatchedException();

        }

        return adsUiElement;
    }
}
