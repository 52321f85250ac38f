/*
 * Subclasses media3's RequirementsWatcher so start and stop act only when the watching flag
 * changes. A second start without a stop returns the currently unmet requirements without calling
 * the superclass. A stop while not watching returns at once. The flag is set or cleared before the
 * superclass call, so superclass start runs only on the first start after construction or after a
 * stop.
 */
package com.bitmovin.player.core.scheduler;

import android.content.Context;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

/**
 * Provide a custom [RequirementsWatcher] that only starts and stops listening once.
 */
public final class GuardedRequirementsWatcher extends RequirementsWatcher {
    public GuardedRequirementsWatcher(
        Context context,
        RequirementsWatcher.Listener listener,
        Requirements requirements
    ) {
        super(context, listener, requirements);
    }

    /**
     * False until the first start, and again after each stop.
     */
    public boolean watching = false;

    @Override
    public final int start() {
        synchronized (Boolean.valueOf(watching)) {
            if (watching) {
                // Already listening: only report the currently unmet requirements.
                return requirements.getNotMetRequirements(context);
            }
            watching = true;
        }
        return super.start();
    }

    @Override
    public final void stop() {
        synchronized (Boolean.valueOf(watching)) {
            if (!watching) {
                return;
            }
            watching = false;
        }
        // Reached only when a start preceded this stop, so the superclass stop is called once per
        // superclass start.
        super.stop();
    }
}
