/*
 * Carries an analytics event time, a media item and an integer reason so they can be delivered to
 * each AnalyticsListener in a ListenerSet.
 */
package adapters;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class MediaItemEvent implements ListenerSet.Event {
    /**
     * Stored as Object, so invoke has to cast it back to AnalyticsListener.EventTime.
     */
    public final Object eventTime;
    public final int reason;
    public final Bundleable mediaItem;

    public MediaItemEvent(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem;
        this.reason = i;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        int i = this.reason;
        // Sends the event time together with the reason to k0 on each listener.
        analyticsListener.k0(eventTime, i);
    }
}
