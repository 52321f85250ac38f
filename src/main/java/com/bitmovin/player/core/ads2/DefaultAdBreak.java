/*
 * Immutable value holder for an ad break: an id, a schedule time, the ads it contains and an
 * optional duration of content the break replaces. Equality and hashing cover all four fields, so
 * two breaks built from equal values are interchangeable as map keys or set members.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;

import java.util.List;

import app.core.Intrinsics;

public final class DefaultAdBreak implements AdBreak {
    public final String breakId;
    public final double scheduleTime;
    public final List<Ad> ads;
    public final Double replaceContentDuration;

    /**
     * The wildcard list is stored under the List<Ad> type by an unchecked cast, so getAds returns
     * the caller's list object itself; replaceContentDuration may be null.
     */
    public DefaultAdBreak(String id, double scheduleTime, List<? extends Ad> ads, Double replaceContentDuration) {
        Intrinsics.f(id, "id");
        Intrinsics.f(ads, "ads");
        this.breakId = id;
        this.scheduleTime = scheduleTime;
        this.ads = (List<Ad>) ads;
        this.replaceContentDuration = replaceContentDuration;
    }

    @Override
    public final String toString() {
        return "DefaultAdBreak(id=" + this.breakId + ", scheduleTime=" + this.scheduleTime + ", ads=" + this.ads + ", replaceContentDuration=" + this.replaceContentDuration + ')';
    }

    @Override
    public final Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public final List<Ad> getAds() {
        return this.ads;
    }

    @Override
    public final double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdBreak)) {
            return false;
        }
        DefaultAdBreak defaultAdBreak = (DefaultAdBreak) obj;
        if (!Intrinsics.a(this.breakId, defaultAdBreak.breakId)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode in hashCode.
        if (Double.compare(this.scheduleTime, defaultAdBreak.scheduleTime) != 0) {
            return false;
        }
        return Intrinsics.a(this.ads, defaultAdBreak.ads) && Intrinsics.a(this.replaceContentDuration, defaultAdBreak.replaceContentDuration);
    }

    @Override
    public final String getId() {
        return this.breakId;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order id, schedule time, ads, duration, and the running value
        // is multiplied by 31 after each one; a null duration adds 0.
        int hashCode = ((((this.breakId.hashCode() * 31) + Double.hashCode(this.scheduleTime)) * 31) + this.ads.hashCode()) * 31;
        Double duration = this.replaceContentDuration;
        return hashCode + (duration == null ? 0 : duration.hashCode());
    }
}
