/*
 * Value holder for the ad settings: companion containers, whether ads are discarded while casting,
 * and the IMA config. equals and hashCode use all three fields, so configs with equal fields
 * compare and hash alike.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.CompanionAdContainer;
import com.bitmovin.player.core.ads3.InternalImaConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InternalAdConfig {
    public final List<CompanionAdContainer> companionAdContainers;
    public final boolean discardAdsWhileCasting;
    public final InternalImaConfig imaConfig;

    public InternalAdConfig(List<CompanionAdContainer> companionAdContainers, boolean discardAdsWhileCasting,
                            InternalImaConfig imaConfig) {
        this.companionAdContainers = companionAdContainers;
        this.discardAdsWhileCasting = discardAdsWhileCasting;
        this.imaConfig = imaConfig;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InternalAdConfig(companionAdContainers=").append(companionAdContainers)
                .append(", discardAdsWhileCasting=").append(discardAdsWhileCasting).append(", imaConfig=")
                .append(imaConfig).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalAdConfig)) {
            return false;
        }
        InternalAdConfig other = (InternalAdConfig) o;
        // Intrinsics.areEqual is null-safe, so two configs with null container lists count as
        // equal.
        if (!Intrinsics.areEqual(companionAdContainers, other.companionAdContainers)) {
            return false;
        }
        if (discardAdsWhileCasting != other.discardAdsWhileCasting) {
            return false;
        }
        if (!Intrinsics.areEqual(imaConfig, other.imaConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<CompanionAdContainer> containers = this.companionAdContainers;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Null containers
        // count as 0, but imaConfig is dereferenced directly, so hashing expects a non-null
        // imaConfig.
        int result = ((containers == null ? 0 : containers.hashCode()) * 31 + (discardAdsWhileCasting ? 1231 : 1237)) * 31;
        return imaConfig.hashCode() + result;
    }
}
