/*
 * Keeps a media3 Scheduler in step with the offline download registry. As a RequirementsWatcher
 * listener, it re-runs that check on each watcher callback. updateScheduling scans the registry
 * for a running download manager and cancels any scheduled job when none is running. Otherwise it
 * checks the registry's requirements with scheduler.a, hands them to scheduler.b and records them
 * in scheduledRequirements when b succeeds. The constructor runs one update right away.
 */
package com.bitmovin.player.core.offline3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.media3.exoplayer.scheduler.Scheduler;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.offline.OfflineDownloadRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.core.Intrinsics;

@SuppressWarnings("deprecation")
public final class RequirementsGate implements RequirementsWatcher.Listener {
    @NonNull
    public final Context context;
    public final Scheduler scheduler;
    /**
     * Requirements(0) stands for nothing scheduled; cancelScheduled resets the field to that
     * value.
     */
    public Requirements scheduledRequirements;


    public RequirementsGate(@NonNull final Context context, final Scheduler scheduler, Requirements requirements) {
        Intrinsics.f(requirements, "scheduledRequirements");
        this.context = context;
        this.scheduler = scheduler;
        this.scheduledRequirements = requirements;
        this.updateScheduling();
    }

    public final void cancelScheduled() {
        Requirements noRequirements = new Requirements(0);
        // Cancelling and resetting happen only when Intrinsics.a does not match the record to
        // Requirements(0), so repeated calls do nothing; a null scheduler just has its record
        // reset.
        if (!Intrinsics.a(scheduledRequirements, noRequirements)) {
            if (scheduler != null) {
                scheduler.cancel();
            }
            scheduledRequirements = noRequirements;
        }
    }

    public final boolean updateScheduling() {
        OfflineDownloadRegistry registry = OfflineDownloadRegistry.instance;
        Objects.requireNonNull(registry);
        boolean anyActiveDownload = false;
        // checking if any download is running to check if we can cancel the requirement scheduler.
        synchronized(OfflineDownloadRegistry.managersByFile) {
            if (!OfflineDownloadRegistry.managersByFile.isEmpty()) {
                Iterator i = OfflineDownloadRegistry.managersByFile.entrySet().iterator();

                while(true) {
                    if (!i.hasNext()) {
                        break;
                    }

                    Map.Entry item = (Map.Entry)i.next();
                    BitmovinDownloadManager manager = (BitmovinDownloadManager)((Map.Entry<?, ?>)item).getValue();
                    // The flag is overwritten for each entry, but the loop stops at the first
                    // running manager, so it ends true only if some manager runs. For example,
                    // entries reading false, true, false stop at the second entry with true.
                    anyActiveDownload = manager.running;
                    if (anyActiveDownload) {
                        break;
                    }
                }
            }
        }
        if (scheduler == null) {
            // Without a scheduler, the result only reports whether no download is running.
            return !anyActiveDownload;
        } else if (!anyActiveDownload) {
            this.cancelScheduled();
            return true;
        }

        Requirements requirements = registry.getRequirements();
        Requirements supportedRequirements = this.scheduler.a(requirements);
        Intrinsics.e(supportedRequirements, "getSupportedRequirements(...)");
        // If scheduler.a's result does not match the registry's requirements by Intrinsics.a, any
        // scheduled job is cancelled and false is returned.
        if (!Intrinsics.a(supportedRequirements, requirements)) {
            this.cancelScheduled();
            return false;
        }
        // Requirements already recorded are not handed to scheduler.b again.
        if (Intrinsics.a(scheduledRequirements, requirements)) {
            return true;
        }
        String packageName = context.getPackageName();
        boolean schedulingResult = this.scheduler.b(requirements, packageName);
        if (schedulingResult) {
            this.scheduledRequirements = requirements;
            return true;
        }
        this.cancelScheduled();
        return false;

    }

    @Override
    public final void a(@NonNull final RequirementsWatcher requirementsWatcher, final int unmetRequirements) {
        this.updateScheduling();
    }
}
