/*
 * Converts a timeline window into WindowInformation: LiveWindowInformation when window.c() returns
 * true, otherwise VodWindowInformation. Both branches derive the same start-time fields and map
 * the sentinel -9223372036854775807 to null or to a fallback. The live branch also computes a
 * clamped suggested live edge and a start position. resolveWindowPosition supplies both start
 * times. DvrTimelineListener turns any exception thrown here into a source error.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import ranges.Ranges;

public final class DvrWindows {

    public static final WindowInformation createDvrWindow(Timeline.Window window) {
        long defaultPositionInPeriod;
        WindowInformation windowInformationVod;
        Long liveSliceDuration = window.b();
        // The sentinel marks an absent value. It becomes null here, and the offset falls back to
        // 0.
        Long sliceDuration = liveSliceDuration != -9223372036854775807L ? liveSliceDuration : null;
        if (sliceDuration != null) {
            defaultPositionInPeriod = sliceDuration.longValue();
        } else {
            defaultPositionInPeriod = 0;
        }
        // The local session start is shifted back by defaultPositionInPeriod. In the sentinel
        // case, 0 is subtracted.
        long localSessionStartTime = Util.E(window.v0) - defaultPositionInPeriod;
        if (window.c()) {
            // Both start times come from the same call with the same fallback, so they are equal
            // here. DvrTimelineListener may later replace the session start with a stored one.
            long windowStartTime = resolveWindowPosition(window, localSessionStartTime);
            long sessionStartTime = resolveWindowPosition(window, localSessionStartTime);
            // True exactly when resolveWindowPosition used its fallback, which is the case
            // DvrTimelineListener rebases.
            boolean startTimesSynthesized = window.u0 == -9223372036854775807L;
            Long elapsedRealTimeEpochOffset = window.v0;
            if (elapsedRealTimeEpochOffset == -9223372036854775807L) {
                elapsedRealTimeEpochOffset = null;
            }
            Timeline.Window liveWindow = window;
            Long elapsedRealTimeEpochOffset2 = elapsedRealTimeEpochOffset;
            Long liveDuration = liveWindow.b();
            Long duration = liveDuration == -9223372036854775807L ? null : liveDuration;
            long duration2 = duration != null ? duration.longValue() : 0;
            // A negative duration aborts the conversion. A sentinel duration counts as 0 and
            // passes this check.
            if (duration2 < 0) {
                throw new IllegalStateException("Unable to process DVR window. Invalid value for duration.");
            }
            long suggestedLiveEdgeInWindow;
            Object obj = window.f0;
            if (!(obj instanceof HlsManifest)) {
                obj = null;
            }
            HlsManifest hlsManifest = (HlsManifest) obj;
            // Holdback taken from the HLS playlist's server control, converted to milliseconds
            Long holdbackDuration = null;
            // Only an HLS manifest with a media playlist yields a holdback. Any other manifest
            // falls through to window.a() below.
            if (hlsManifest != null) {
                HlsMediaPlaylist mediaPlaylist = hlsManifest.b;
                if (mediaPlaylist != null) {
                    Long holdbackUs;
                    if (mediaPlaylist.e == -9223372036854775807L) {
                        holdbackUs = null;
                    } else {
                        HlsMediaPlaylist.ServerControl serverControl = mediaPlaylist.v;
                        long preferredHoldback = serverControl.d;
                        // Selection order: null when mediaPlaylist.e is the sentinel. Otherwise
                        // serverControl.d when both it and mediaPlaylist.n are set, then
                        // serverControl.c, and finally three times mediaPlaylist.m.
                        if (preferredHoldback != -9223372036854775807L && mediaPlaylist.n != -9223372036854775807L) {
                            holdbackUs = preferredHoldback;
                        } else {
                            long fallbackHoldback = serverControl.c;
                            if (fallbackHoldback != -9223372036854775807L) {
                                holdbackUs = fallbackHoldback;
                            } else {
                                holdbackUs = 3 * mediaPlaylist.m;
                            }
                        }
                    }
                    if (holdbackUs != null) {
                        // Integer division truncates; for example, 6,500,900 becomes 6500.
                        holdbackDuration = holdbackUs / 1000;
                    }
                }
            }
            if (holdbackDuration != null) {
                // Example: a duration of 30000 and a holdback of 6000 give 24000. A holdback of
                // 40000 gives -10000, which the clamp raises to 0.
                suggestedLiveEdgeInWindow = duration2 - holdbackDuration.longValue();
            } else {
                Long defaultPositionMs = window.a();
                Long liveEdge = defaultPositionMs == -9223372036854775807L ? null : defaultPositionMs;
                if (liveEdge != null) {
                    suggestedLiveEdgeInWindow = liveEdge.longValue();
                } else {
                    // With no holdback and no set position, the live edge sits at the end of the
                    // window.
                    suggestedLiveEdgeInWindow = duration2;
                }
            }
            // Keeps the edge within 0 to duration2, so it never points before the window's start
            // or past its end.
            long clampedLiveEdge = Ranges.coerceIn(suggestedLiveEdgeInWindow, 0L, duration2);
            Long defaultPositionMs2 = window.a();
            Long startPosition = defaultPositionMs2 != -9223372036854775807L ? defaultPositionMs2 : null;
            // Falls back to the same offset that was subtracted for localSessionStartTime.
            long startPositionInWindow = startPosition != null ? startPosition.longValue() : defaultPositionInPeriod;
            windowInformationVod = new LiveWindowInformation(
                    windowStartTime,
                    sessionStartTime,
                    localSessionStartTime,
                    startTimesSynthesized,
                    defaultPositionInPeriod,
                    elapsedRealTimeEpochOffset2,
                    clampedLiveEdge,
                    startPositionInWindow);
        } else {
            long windowStartTime2 = resolveWindowPosition(window, localSessionStartTime);
            long sessionStartTime2 = resolveWindowPosition(window, localSessionStartTime);
            boolean startTimesSynthesized2 = window.u0 == -9223372036854775807L;
            Long elapsedRealTimeEpochOffset3 = window.v0;
            if (elapsedRealTimeEpochOffset3 == -9223372036854775807L) {
                elapsedRealTimeEpochOffset3 = null;
            }
            windowInformationVod = new VodWindowInformation(windowStartTime2, sessionStartTime2, localSessionStartTime, startTimesSynthesized2, defaultPositionInPeriod, elapsedRealTimeEpochOffset3);
        }
        return windowInformationVod;
    }

    /**
     * Returns window.u0 when it is set. Otherwise it adds the second argument to the converted
     * window.F0; createDvrWindow passes localSessionStartTime as that argument.
     */
    public static final long resolveWindowPosition(Timeline.Window localWindow, long defaultPositionInPeriod) {
        Long startTimeMs = localWindow.u0;
        if (!(startTimeMs != -9223372036854775807L)) {
            startTimeMs = null;
        }
        return startTimeMs != null ? startTimeMs.longValue() : Util.q0(localWindow.F0) + defaultPositionInPeriod;
    }
}
