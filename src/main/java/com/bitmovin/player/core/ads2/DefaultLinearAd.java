/*
 * Immutable linear-ad value: size, duration, id, skip offset, media and click-through URLs and
 * attached data. The constructor's mask lets a caller skip arguments in favour of defaults. equals
 * and hashCode cover every field, including the fixed isLinear flag, so ads built with the same
 * values and mask compare equal.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.LinearAd;

import app.core.Intrinsics;

public final class DefaultLinearAd implements LinearAd {

    public final int width;

    public final int height;

    public final double duration;

    public final boolean isLinear;

    public final String id;

    /**
     * Null when no skip offset is passed or when bit 0x20 is set in the mask.
     */
    public final Double skippableAfter;

    public final String mediaFileUrl;

    public final String clickThroughUrl;

    public final AdData data;

    /* Each set bit in defaultsMask selects the default value for the matching parameter. */
    public DefaultLinearAd(int width, int height, double duration, String id, Double skippableAfter, String mediaFileUrl, String clickThroughUrl, AdData data, int defaultsMask) {
        // Bits: 0x1 width, 0x2 height, 0x10 id, 0x20 skippableAfter, 0x40 mediaFileUrl, 0x80
        // clickThroughUrl, 0x100 data. Bits 0x4 and 0x8 are not read, so duration always comes
        // from its argument. Example: mask 0x22 keeps width from its argument but sets height to 0
        // and skippableAfter to null.
        this.width = (defaultsMask & 1) != 0 ? 0 : width;
        this.height = (defaultsMask & 2) != 0 ? 0 : height;
        this.duration = duration;
        // isLinear has no parameter: a linear ad is always linear, whatever the mask holds.
        this.isLinear = true;
        this.id = (defaultsMask & 0x10) != 0 ? null : id;
        this.skippableAfter = (defaultsMask & 0x20) != 0 ? null : skippableAfter;
        this.mediaFileUrl = (defaultsMask & 0x40) != 0 ? null : mediaFileUrl;
        this.clickThroughUrl = (defaultsMask & 0x80) != 0 ? null : clickThroughUrl;
        this.data = (defaultsMask & 0x100) != 0 ? null : data;
    }

    @Override
    public final String toString() {
        return "DefaultLinearAd(width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", isLinear=" + this.isLinear + ", id=" + this.id + ", skippableAfter=" + this.skippableAfter + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ')';
    }

    @Override
    public final Double getSkippableAfter() {
        return this.skippableAfter;
    }

    @Override
    public final boolean isLinear() {
        return this.isLinear;
    }

    @Override
    public final String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override
    public final String getMediaFileUrl() {
        return this.mediaFileUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAd)) {
            return false;
        }
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) obj;
        // Primitive fields are compared before strings and data, and the method returns at the
        // first field that differs.
        if (this.width != defaultLinearAd.width) {
            return false;
        }
        if (this.height != defaultLinearAd.height) {
            return false;
        }
        // Double.compare makes NaN durations equal and keeps 0.0 and -0.0 apart, in step with
        // Double.hashCode below.
        if (Double.compare(this.duration, defaultLinearAd.duration) != 0) {
            return false;
        }
        if (this.isLinear != defaultLinearAd.isLinear) {
            return false;
        }
        if (!Intrinsics.a(this.id, defaultLinearAd.id)) {
            return false;
        }
        if (!Intrinsics.a(this.skippableAfter, defaultLinearAd.skippableAfter)) {
            return false;
        }
        if (!Intrinsics.a(this.mediaFileUrl, defaultLinearAd.mediaFileUrl)) {
            return false;
        }
        return Intrinsics.a(this.clickThroughUrl, defaultLinearAd.clickThroughUrl) && Intrinsics.a(this.data, defaultLinearAd.data);
    }

    @Override
    public final AdData getData() {
        return this.data;
    }

    @Override
    public final double getDuration() {
        return this.duration;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        int durationHash = ((((this.width * 31) + this.height) * 31) + Double.hashCode(this.duration)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int linearHash = (durationHash + (this.isLinear ? 1231 : 1237)) * 31;
        String id = this.id;
        // Each nullable field adds 0 when null before the running value is multiplied by 31, and
        // fields are hashed in the same order that equals compares them.
        int idHash = (linearHash + (id == null ? 0 : id.hashCode())) * 31;
        Double skippableAfter = this.skippableAfter;
        int skippableAfterHash = (idHash + (skippableAfter == null ? 0 : skippableAfter.hashCode())) * 31;
        String mediaFileUrl = this.mediaFileUrl;
        int mediaFileUrlHash = (skippableAfterHash + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = this.clickThroughUrl;
        int clickThroughUrlHash = (mediaFileUrlHash + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData adData = this.data;
        return clickThroughUrlHash + (adData != null ? adData.hashCode() : 0);
    }
}
