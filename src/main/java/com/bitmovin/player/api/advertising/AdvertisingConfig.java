package com.bitmovin.player.api.advertising;

import com.bitmovin.player.api.advertising.ima.ImaConfig;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Advertising setup of the player: the ads to schedule, the companion ad containers, the ads
 * SDK callbacks and its UI elements.
 */
public final class AdvertisingConfig {
    /**
     * schedule always holds the same list as f, so equals and hashCode compare only f.
     */
    public final List<AdItem> f;
    public final List<AdItem> schedule;
    public final List<CompanionAdContainer> s;
    public final AdsManagerAvailableCallback A;
    public final BeforeInitializationCallback f0;
    public final List<ImaUiElement> t0;
    public final ImaConfig u0;

    public AdvertisingConfig(List<AdItem> schedule, List<CompanionAdContainer> companionAdContainers, AdsManagerAvailableCallback onAdsManagerAvailable, BeforeInitializationCallback beforeInitialization, List<ImaUiElement> imaUiElements, ImaConfig imaConfig) {
        this.f = schedule;
        this.schedule = schedule;
        this.s = companionAdContainers;
        this.A = onAdsManagerAvailable;
        this.f0 = beforeInitialization;
        this.t0 = imaUiElements;
        this.u0 = imaConfig;
    }

    /**
     * Takes the schedule unless bit 0 of the mask is set; every other value is its default.
     */
    public AdvertisingConfig(List<AdItem> schedule, int mask) {
        // Other values take defaults: no companion containers, no callbacks, every IMA UI element,
        // and an ImaConfig whose mask 15 sets all of its values to their defaults.
        this((mask & 1) != 0 ? Collections.emptyList() : schedule, Collections.emptyList(), null, null, Arrays.asList(ImaUiElement.values()), new ImaConfig(null, null, null, null, 15, null));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvertisingConfig)) {
            return false;
        }
        AdvertisingConfig that = (AdvertisingConfig) other;
        return Objects.equals(f, that.f) && Objects.equals(s, that.s) && Objects.equals(A, that.A) && Objects.equals(f0, that.f0) && Objects.equals(t0, that.t0) && Objects.equals(u0, that.u0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(f, s, A, f0, t0, u0);
    }
}
