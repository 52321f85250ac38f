/*
 * Extends the base ad break with a duration in seconds, a list of ads that starts empty and a
 * second, Integer skip offset returned by getSkipOffset. The Double skip offset kept in the base
 * class still backs getSkipOffsetSeconds.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;

import java.util.ArrayList;
import java.util.List;

final public class ImaAdBreakImpl extends AdBreakBase implements ImaAdBreak {
    public static final Companion Companion = new Companion();

    public final List<Ad> ads;
    public double durationSeconds;
    public Integer skipOffset2;

    public ImaAdBreakImpl(String id,
                   double durationSeconds,
                   Double skipOffset,
                   AdTag[] fallbackTags,
                   String position,
                   Double timeOffset,
                   AdTag tag,
                   Integer skipOffset2) {
        super(
                id,
                position,
                timeOffset,
                tag,
                fallbackTags,
                skipOffset);

        this.ads = new ArrayList<>();
        this.durationSeconds = durationSeconds;
        this.skipOffset2 = skipOffset2;
    }

    @Override public Integer getSkipOffset() {return this.skipOffset2;}
    @Override public double getDurationSeconds() {
        return durationSeconds;
    }

    /**
     * Returns the stored list itself, so anything a caller adds changes this break's ads.
     */
    @Override public List<Ad> getAds() {
        return this.ads;
    }

    /**
     * Has a private constructor and no members, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
