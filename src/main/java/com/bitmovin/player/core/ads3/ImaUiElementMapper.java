package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

import u9.r_2;

public final class ImaUiElementMapper {


    /**
     * Maps the player's UI element enum to the corresponding ads SDK constant.
     */
    public static final r_2 toAdsUiElement(ImaUiElement element) {
        ql2.f(element, "<this>");
        r_2 adsUiElement;
        switch (element) {
            case AdAttribution:
                adsUiElement = r_2.a;
                ql2.e(adsUiElement, "AD_ATTRIBUTION");
                break;
            case Countdown:
                adsUiElement = r_2.b;
                ql2.e(adsUiElement, "COUNTDOWN");
                break;
            default:
                // Any enum value without a case here throws instead of being silently dropped.
                throw new NoWhenBranchMatchedException();

        }

        return adsUiElement;
    }
}
