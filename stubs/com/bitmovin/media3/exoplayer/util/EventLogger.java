// Stand-in for the media engine's event logger (EventLogger): logs analytics events under its tag.
package com.bitmovin.media3.exoplayer.util;

import android.util.Log;

import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class EventLogger implements AnalyticsListener {
    private final String tag;

    public EventLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void k0(EventTime eventTime, int state) {
        Log.d(tag, "state [" + eventTime.i + ", " + state + "]");
    }

    @Override
    public void C0(EventTime eventTime, boolean playWhenReady, int reason) {
        Log.d(tag, "playWhenReady [" + eventTime.i + ", " + playWhenReady + ", " + reason + "]");
    }

    @Override
    public void j0(EventTime eventTime, PlaybackException error) {
        Log.e(tag, "playerFailed [" + eventTime.i + "]", error);
    }
}
