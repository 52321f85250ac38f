/*
 * Immutable holder for one optional replace-content duration, compared and hashed by that value
 * alone, so two configs with null durations are equal.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdConfig;

import app.core.Intrinsics;

public final class DefaultAdConfig implements AdConfig {
    public final Double replaceContentDuration;

    public DefaultAdConfig(Double replaceContentDuration) {
        this.replaceContentDuration = replaceContentDuration;
    }

    @Override
    public final String toString() {
        return "DefaultAdConfig(replaceContentDuration=" + this.replaceContentDuration + ')';
    }

    @Override
    public final Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultAdConfig) && Intrinsics.a(this.replaceContentDuration, ((DefaultAdConfig) obj).replaceContentDuration);
    }

    @Override
    public final int hashCode() {
        Double duration = this.replaceContentDuration;
        // A null duration hashes to 0, so hashCode stays consistent with equals, which treats two
        // null durations as equal.
        return duration == null ? 0 : duration.hashCode();
    }
}
