/*
 * Captures a registry and a surface id, and when run calls onSurfaceStopped with that id on every
 * value in the registry's viewManagers map. Each value must be a ViewManager, or the raw cast
 * throws.
 */
package view.zorder;

import com.facebook.react.uimanager.ViewManager;

import java.util.Map;
import java.util.Set;

public final class SurfaceStopRunnable implements Runnable {
    public final ViewManagerRegistry owner;
    public final int surfaceId;

    public SurfaceStopRunnable(final ViewManagerRegistry viewManagerRegistry, final int i) {
        owner = viewManagerRegistry;
        surfaceId = i;
    }

    @Override
    public final void run() {
        for (final Map.Entry entry : (Set<Map.Entry>) owner.viewManagers.entrySet()) {
            ((ViewManager) entry.getValue()).onSurfaceStopped(surfaceId);
        }
    }
}
