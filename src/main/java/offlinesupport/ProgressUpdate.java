package offlinesupport;

import com.bitmovin.player.core.offline.ProgressTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands one computed download progress to the tracker's progress listener, on the thread it is
 * posted to.
 */
public final class ProgressUpdate implements Runnable {
    public final ProgressTracker tracker;
    public final float progress;

    public ProgressUpdate(ProgressTracker tracker, float progress) {
        this.tracker = tracker;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // Read once, so the null check and the call see the same listener even if the field
        // changes meanwhile.
        Function1<? super Float, Unit> listener = tracker.progressListener;
        if (listener != null) {
            // progress is boxed to Float for the listener.
            listener.invoke(progress);
        }
    }
}
