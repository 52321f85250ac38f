/*
 * Value holder for IMA settings: two callbacks, the preferred UI elements and the preferred UI
 * type. Its toString, hashCode and equals all cover these four fields.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.ima.ImaUiType;

import java.util.List;

import app.core.ql2;

final public class InternalImaConfig {

    public final BeforeInitializationCallback beforeInitialization;

    public final AdsManagerAvailableCallback onAdsManagerAvailable;

    public final List<ImaUiElement> preferredUiElements;

    public final ImaUiType preferredUiType;

    public InternalImaConfig(
            BeforeInitializationCallback beforeInitializationCallback,
            AdsManagerAvailableCallback adsManagerAvailableCallback,
            List<? extends ImaUiElement> preferredUiElements,
            ImaUiType preferredUiType
            ) {
        this.beforeInitialization = beforeInitializationCallback;
        this.onAdsManagerAvailable = adsManagerAvailableCallback;
        // The unchecked cast stores the caller's list reference as is, so later changes to that
        // list show up in this config.
        this.preferredUiElements = (List<ImaUiElement>) preferredUiElements;
        this.preferredUiType = preferredUiType;
    }

    public String toString() {
        return "InternalImaConfig(beforeInitialization=" + this.beforeInitialization + ", onAdsManagerAvailable=" + this.onAdsManagerAvailable + ", preferredUiElements=" + this.preferredUiElements + ", preferredUiType=" + this.preferredUiType + ')';
    }

    public int hashCode() {
        BeforeInitializationCallback before = this.beforeInitialization;
        // Each field's hash is added in turn and the running sum is multiplied by 31, with a null
        // field counting as 0. Example: hashes 1, 2 and 3 for the first three fields and 4 for the
        // type give ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        int result = (before == null ? 0 : before.hashCode()) * 31;
        AdsManagerAvailableCallback onAvailable = this.onAdsManagerAvailable;
        result = (result + (onAvailable == null ? 0 : onAvailable.hashCode())) * 31;
        List<?> uiElements = this.preferredUiElements;
        result = (result + (uiElements == null ? 0 : uiElements.hashCode())) * 31;
        // Unlike the other three fields, preferredUiType gets no null check here, so hashCode
        // requires a non-null type.
        return result + this.preferredUiType.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InternalImaConfig)) {
            return false;
        } else {
            InternalImaConfig that = (InternalImaConfig)other;
            if (!ql2.a(this.beforeInitialization, that.beforeInitialization)) {
                return false;
            } else if (!ql2.a(this.onAdsManagerAvailable, that.onAdsManagerAvailable)) {
                return false;
            } else if (!ql2.a(this.preferredUiElements, that.preferredUiElements)) {
                return false;
            } else {
                // The enum field is compared by identity, which is sufficient because each enum
                // constant exists exactly once.
                return this.preferredUiType == that.preferredUiType;
            }
        }
    }
}
