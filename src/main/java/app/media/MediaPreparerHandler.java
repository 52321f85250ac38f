/*
 * Handler callback for a DownloadHelper's media preparer. Message 0 calls DownloadHelper.a on the
 * preparer's helper and turns an ExoPlaybackException into message 1. Message 1 sets the
 * preparer's y0 flag, sends message 3 through v0, and posts the IOException back to the helper on
 * the helper's own handler. Once y0 is set, no later message is processed.
 */
package app.media;

import android.os.Handler;
import android.os.Message;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;

public final class MediaPreparerHandler implements Handler.Callback {
    public final DownloadHelper.MediaPreparer mediaPreparer;

    @Override
    public final boolean handleMessage(Message message) {
        DownloadHelper.MediaPreparer mediaPreparer = this.mediaPreparer;
        boolean z = true;
        // After y0 is raised, every message returns false and is left unhandled.
        if (mediaPreparer.y0) {
            return false;
        }
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                // Codes other than 0 and 1 are reported as not handled.
                z = false;
            } else {
                DownloadHelper.MediaPreparer mediaPreparer2 = this.mediaPreparer;
                if (!mediaPreparer2.y0) {
                    mediaPreparer2.y0 = true;
                    mediaPreparer2.v0.sendEmptyMessage(3);
                }
                DownloadHelper downloadHelper = mediaPreparer2.s;
                IOException iOException = (IOException) message.obj;
                int ignored = Util.a;
                Handler handler = downloadHelper.f;
                // RunnableTask kind 0 runs on the helper's handler f and calls the helper's h.c
                // with the helper and this exception.
                handler.post(new RunnableTask(downloadHelper, iOException, 0));
            }
        } else {
            DownloadHelper.MediaPreparer mediaPreparer3 = this.mediaPreparer;
            try {
                DownloadHelper.a(mediaPreparer3.s);
            } catch (ExoPlaybackException e) {
                // The failure is wrapped in an IOException and sent as message 1 through t0,
                // rather than being reported from here.
                mediaPreparer3.t0.obtainMessage(1, new IOException(e)).sendToTarget();
            }
        }
        return z;
    }

    public MediaPreparerHandler(DownloadHelper.MediaPreparer mediaPreparer) {
        this.mediaPreparer = mediaPreparer;
    }
}
