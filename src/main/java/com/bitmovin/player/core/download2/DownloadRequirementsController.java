/*
 * Declares how download requirements are applied with a context, read back, and watched through a
 * RequirementsWatcher built from a context and a listener.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

public interface DownloadRequirementsController {
    void applyRequirements(Requirements requirements, Context ctx);
    Requirements getRequirements();
    RequirementsWatcher createWatcher(Context ctx, RequirementsWatcher.Listener listener);
}
