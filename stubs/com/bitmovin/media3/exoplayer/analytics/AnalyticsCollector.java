// Stand-in for the media engine's analytics collector (AnalyticsCollector): turns player events
// into analytics events for its listeners.
package com.bitmovin.media3.exoplayer.analytics;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public interface AnalyticsCollector extends Player.Listener {
    /** Adds a listener. */
    void G0(AnalyticsListener listener);

    /** Removes a listener. */
    void d0(AnalyticsListener listener);

    /** Player whose events are collected, and its application looper. */
    void H(Player player, Looper looper);

    /** Period the player is playing, or null. */
    void n0(@Nullable MediaSource.MediaPeriodId playingPeriodId);

    /** A renderer of the track type took a new input format. */
    void q0(int trackType, Format format);

    /** Releases the collector. */
    void release();
}
