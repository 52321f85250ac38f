/*
 * Turns the cast session's remote media progress into a whole-number percentage. It reads the
 * progress value only when a progress object exists and is active.
 */
package com.bitmovin.player.core.cast;

import app.service.client.Checks;
import cast.internal.RemoteMediaProgress;
import com.google.android.gms.cast.framework.CastSession;

public final class CastProgressUtils {
    public static final int getProgressPercent(CastSession castSession) {
        // The main-thread check runs before the session's progress is read.
        Checks.checkMainThread("Must be called from the main thread.");
        RemoteMediaProgress remoteMediaProgress = castSession.mediaProgress;
        // A missing or inactive progress object leaves this at 0, so the result is 0 rather than
        // an error.
        double d = 0.0d;
        if (remoteMediaProgress != null && remoteMediaProgress.isActive()) {
            remoteMediaProgress.checkActive();
            d = remoteMediaProgress.value;
        }
        // For example, a value of 0.456 becomes 45.6, which the return rounds to 46.
        double percent = d * 100;
        // NaN has no int form, so it is rejected here instead of being clamped.
        if (Double.isNaN(percent)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Rounds, clamping to the int range.
        return percent > 2.147483647E9 ? Integer.MAX_VALUE : percent < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(percent);
    }
}
