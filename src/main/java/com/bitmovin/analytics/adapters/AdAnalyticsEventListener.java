package com.bitmovin.analytics.adapters;

import com.bitmovin.analytics.ads.Ad;
import com.bitmovin.analytics.ads.AdBreak;
import com.bitmovin.analytics.ads.AdQuartile;

/**
 * Told what the player's ads do.
 */
public interface AdAnalyticsEventListener {
    /** The ad break finished. */
    void a();

    /** An ad of the break failed. */
    void b(AdBreak adBreak, int code, String message);

    /** The ad playing finished. */
    void c();

    /** The break's ad manifest loaded in the given time (ms). */
    void d(AdBreak adBreak, long downloadTime);

    /** The ad was clicked. */
    void e(String clickThroughUrl);

    /** An ad started. */
    void f(Ad ad);

    /** The ad playing reached a quartile. */
    void g(AdQuartile quartile);

    /** An ad break started. */
    void h(AdBreak adBreak);

    /** The ad playing was skipped. */
    void i();
}
