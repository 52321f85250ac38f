/*
 * Forwards each RequirementsWatcher callback, with the watcher and its int state, to the
 * DownloadManager given at construction by calling its o method.
 */
package app.media;

import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

public final class RequirementsListener implements RequirementsWatcher.Listener {
    public final DownloadManager manager;

    @Override
    public final void a(RequirementsWatcher requirementsWatcher, int state) {
        this.manager.o(requirementsWatcher, state);
    }

    public RequirementsListener(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }
}
