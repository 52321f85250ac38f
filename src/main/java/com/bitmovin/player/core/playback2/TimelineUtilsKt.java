/*
 * Helpers for finding the ExoPlayer timeline window, or HLS manifest, that belongs to a source id,
 * where the id is the String tag read from a window's MediaItem. Lookups scan windows from index 0
 * upward and stop at the first whose id matches. getWindowForSource and getHlsManifestForSource
 * throw when nothing matches, while findWindowForSource and findIndexedWindow return null.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;

import java.util.NoSuchElementException;

import app.core.ql2;

import ul.i_2;

public final class TimelineUtilsKt {
    public static final String getSourceIdForPeriod(Timeline timeline, MediaPeriodId mediaPeriodId) {
        ql2.f(timeline, "<this>");
        ql2.f(mediaPeriodId, "mediaPeriodId");

        // Fetches the period for the uid in mediaPeriodId.a, then the window at index period.A.
        Timeline.Period period = timeline.i(mediaPeriodId.a, new Timeline.Period());
        ql2.e(period, "getPeriodByUid(...)");
        Timeline.Window windowAt = getWindowAt(timeline, period.A);
        // Null comes back when that index is out of range or the window has no MediaItem. A
        // MediaItem without a String tag still throws inside getSourceId.
        if (windowAt != null) {
            MediaItem mediaItem = windowAt.A;
            if (mediaItem != null) {
                return MediaItemSourceIdKt.getSourceId(mediaItem);
            }
        }

        return null;
    }

    public static final Timeline.Window getWindowAt(Timeline timeline, int i) {
        ql2.f(timeline, "<this>");
        Timeline.Window window = null;
        // Indices outside 0 until q() give null instead of throwing. For example, with three
        // windows, i = 3 or i = -1 returns null.
        if (0 <= i && i < timeline.q()) {
            window = new Timeline.Window();
            timeline.o(i, window);
        }
        return window;
    }

    public static final i_2<Integer, Timeline.Window> findIndexedWindow(Timeline timeline, String sourceId) {
        MediaItem mediaItem;
        // One Window object is refilled for each index. The returned pair holds it as filled for
        // the matching index, because the loop stops there.
        Timeline.Window window = new Timeline.Window();
        int size = timeline.q();
        for (int i = 0; i < size; i++) {
            timeline.o(i, window);
            mediaItem = window.A;
            ql2.e(mediaItem, "mediaItem");
            // Each window scanned before the match must carry a String source tag; otherwise
            // getSourceId throws and the search ends without a result.
            if (ql2.a(MediaItemSourceIdKt.getSourceId(mediaItem), sourceId)) {
                return new i_2<>(Integer.valueOf(i), window);
            }
        }
        return null;
    }

    public static final Timeline.Window getWindowForSource(Timeline timeline, String sourceId) {
        ql2.f(timeline, "<this>");
        ql2.f(sourceId, "sourceId");

        Timeline.Window windowForSource = findWindowForSource(timeline, sourceId);
        if (windowForSource != null) {
            return windowForSource;
        }

        throw new NoSuchElementException(androidx.appcompat.view.a_2.a("No ExoPlayer window found for source with ID ", sourceId));
    }

    public static final Timeline.Window findWindowForSource(Timeline timeline, String str) {
        ql2.f(timeline, "<this>");
        ql2.f(str, "source");
        i_2<Integer, Timeline.Window> indexedWindow = findIndexedWindow(timeline, str);
        if (indexedWindow != null) {
            return (Timeline.Window) indexedWindow.s;
        }
        return null;
    }

    public static final HlsManifest getHlsManifestForSource(Timeline timeline, String str) {
        ql2.f(timeline, "<this>");
        ql2.f(str, "sourceId");
        Timeline.Window windowForSource = getWindowForSource(timeline, str);
        Object obj = windowForSource.f0;
        // Null when the window's f0 is not an HlsManifest. A source with no window has already
        // thrown in getWindowForSource.
        HlsManifest hlsManifest = obj instanceof HlsManifest ? (HlsManifest) obj : null;
        return hlsManifest;
    }
}
