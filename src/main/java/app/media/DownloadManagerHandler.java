/*
 * Handles messages on a Handler thread, writing their contents into the wrapped DownloadManager
 * and then calling the manager's listeners. Message 0 installs a list of downloads. Message 1
 * adjusts two fields from arg1 and arg2. Message 2 applies a single
 * DownloadManager.DownloadUpdate. Each branch writes the manager's fields before any listener
 * runs. Any other code throws IllegalStateException instead of being ignored.
 */
package app.media;

import android.os.Handler;
import android.os.Message;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DownloadManagerHandler implements Handler.Callback {
    public final DownloadManager manager;

    @Override
    public final boolean handleMessage(Message message) {
        DownloadManager downloadManager = this.manager;
        Requirements requirements = DownloadManager.E0;
        int what = message.what;
        if (what == 0) {
            List<Download> list = (List) message.obj;
            downloadManager.w0 = true;
            // The list is stored as an unmodifiable view, so it cannot be changed through this
            // reference; message 2 wraps its list the same way.
            downloadManager.C0 = Collections.unmodifiableList(list);
            boolean stateChanged = downloadManager.u();
            Iterator<DownloadManager.Listener> it = downloadManager.t0.iterator();
            while (it.hasNext()) {
                it.next().a(downloadManager);
            }
            // n() runs only after every listener has been called, and only when u(), which ran
            // before the listeners, returned true. Message 2 keeps the same order.
            if (stateChanged) {
                downloadManager.n();
            }
        } else if (what == 1) {
            int arg1 = message.arg1;
            int arg2 = message.arg2;
            // arg1 is subtracted rather than assigned, so a field holding 5 with arg1 of 2 ends at
            // 3, while arg2 replaces its field outright.
            downloadManager.u0 -= arg1;
            downloadManager.v0 = arg2;
            // Listeners are told about message 1 only when m() returns true.
            if (downloadManager.m()) {
                Iterator<DownloadManager.Listener> it2 = downloadManager.t0.iterator();
                while (it2.hasNext()) {
                    it2.next().h(downloadManager);
                }
            }
        } else if (what == 2) {
            DownloadManager.DownloadUpdate downloadUpdate = (DownloadManager.DownloadUpdate) message.obj;
            downloadManager.C0 = Collections.unmodifiableList(downloadUpdate.c);
            Download download = downloadUpdate.a;
            boolean stateChanged = downloadManager.u();
            // The update's b flag chooses the callback: f receives the download alone, and e
            // receives the download together with the update's d value.
            if (downloadUpdate.b) {
                Iterator<DownloadManager.Listener> it3 = downloadManager.t0.iterator();
                while (it3.hasNext()) {
                    it3.next().f(downloadManager, download);
                }
            } else {
                Iterator<DownloadManager.Listener> it4 = downloadManager.t0.iterator();
                while (it4.hasNext()) {
                    it4.next().e(downloadManager, download, downloadUpdate.d);
                }
            }
            if (stateChanged) {
                downloadManager.n();
            }
        } else {
            throw new IllegalStateException();
        }
        return true;
    }

    public DownloadManagerHandler(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }
}
