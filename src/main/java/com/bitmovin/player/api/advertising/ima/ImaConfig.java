package com.bitmovin.player.api.advertising.ima;

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Setup of the IMA ads SDK.
 */
public final class ImaConfig {
    public final AdsManagerAvailableCallback f;
    public final BeforeInitializationCallback s;
    public final List<ImaUiElement> A;
    public final ImaUiType f0;

    /**
     * Each value whose bit (0 to 3) is set in the mask takes its default instead; the last
     * argument is unused.
     */
    public ImaConfig(AdsManagerAvailableCallback onAdsManagerAvailable, BeforeInitializationCallback beforeInitialization, List<ImaUiElement> preferredUiElements, ImaUiType preferredUiType, int mask, Object unused) {
        // Example: mask 15 gives null callbacks, every UI element and Default; mask 0 keeps every
        // argument.
        this.f = (mask & 1) != 0 ? null : onAdsManagerAvailable;
        this.s = (mask & 2) != 0 ? null : beforeInitialization;
        this.A = (mask & 4) != 0 ? Arrays.asList(ImaUiElement.values()) : preferredUiElements;
        this.f0 = (mask & 8) != 0 ? ImaUiType.Default : preferredUiType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImaConfig)) {
            return false;
        }
        ImaConfig that = (ImaConfig) other;
        // All four fields take part; the UI type is an enum, so it is compared by identity.
        return Objects.equals(f, that.f) && Objects.equals(s, that.s) && Objects.equals(A, that.A) && f0 == that.f0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(f, s, A, f0);
    }
}
