package com.bitmovin.analytics.ads;

import com.bitmovin.analytics.BitmovinAnalytics;
import com.bitmovin.analytics.adapters.AdAnalyticsEventListener;
import com.bitmovin.analytics.data.AdEventData;

import java.util.UUID;

/**
 * Turns the ad events of the attached player into one ad sample per ad, sent when the ad
 * finishes, is skipped or fails.
 */
public final class AdAnalytics implements AdAnalyticsEventListener {
    public final BitmovinAnalytics analytics;
    private AdBreak adBreak;
    private long manifestDownloadTime;
    private AdEventData sample;
    private long adStartedAt;

    public AdAnalytics(BitmovinAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Each sample gets a random id and the present impression id, plus the break id and manifest
     * time last seen.
     */
    private AdEventData newSample() {
        AdEventData eventData = new AdEventData(UUID.randomUUID().toString(), analytics.impressionIdProvider.a(),
                analytics.config.licenseKey, analytics.context.getPackageName());
        eventData.manifestDownloadTime = manifestDownloadTime;
        eventData.adBreakId = adBreak != null ? adBreak.id : null;
        return eventData;
    }

    /**
     * Sends each sample at most once: clearing it makes later finish, skip or error calls do
     * nothing.
     */
    private void send() {
        AdEventData eventData = sample;
        if (eventData != null) {
            // Wall-clock time since the ad started, or since the error when no ad had started.
            eventData.timePlayed = System.currentTimeMillis() - adStartedAt;
            analytics.sendAd(eventData);
            sample = null;
        }
    }

    @Override
    public synchronized void a() {
        send();
        // Reset so the next break's samples do not take this break's id or manifest time.
        adBreak = null;
        manifestDownloadTime = 0;
    }

    @Override
    public synchronized void b(AdBreak adBreak, int code, String message) {
        // An error before any ad started still yields one sample, tied to the failing break.
        if (sample == null) {
            this.adBreak = adBreak;
            sample = newSample();
            adStartedAt = System.currentTimeMillis();
        }
        sample.errorCode = code;
        sample.errorMessage = message;
        send();
    }

    @Override
    public synchronized void c() {
        if (sample != null) {
            sample.completed = 1;
        }
        send();
    }

    @Override
    public synchronized void d(AdBreak adBreak, long downloadTime) {
        this.adBreak = adBreak;
        this.manifestDownloadTime = downloadTime;
    }

    @Override
    public synchronized void e(String clickThroughUrl) {
        if (sample != null) {
            sample.clicked = 1;
            sample.clickThroughUrl = clickThroughUrl;
        }
    }

    @Override
    public synchronized void f(Ad ad) {
        // A new start sends the previous ad's sample, so an ad with no finish event is still
        // reported.
        send();
        sample = newSample();
        sample.setAdId(ad.id);
        sample.mediaUrl = ad.mediaFileUrl;
        sample.clickThroughUrl = ad.clickThroughUrl;
        sample.adDuration = ad.duration;
        sample.started = 1;
        adStartedAt = System.currentTimeMillis();
    }

    @Override
    public synchronized void g(AdQuartile quartile) {
        // Quartiles with no started ad are ignored.
        if (sample == null) {
            return;
        }
        switch (quartile) {
            case FIRST_QUARTILE:
                sample.quartile1 = 1;
                break;
            case MIDPOINT:
                sample.midpoint = 1;
                break;
            // THIRD_QUARTILE lands here.
            default:
                sample.quartile3 = 1;
                break;
        }
    }

    @Override
    public synchronized void h(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    @Override
    public synchronized void i() {
        send();
    }
}
