package cast.widget.controller;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.util.TimerTask;

import app.cast.j1_2;

/**
 * A TimerTask that posts an update of the activity for the given client to the main thread.
 */
public final class ProgressTimerTask extends TimerTask {
    public final ExpandedControllerActivity activity;
    public final nb.h_2 session;

    public ProgressTimerTask(ExpandedControllerActivity activity, nb.h_2 session) {
        this.activity = activity;
        this.session = session;
    }

    /**
     * Timer threads are not the UI thread, so the update is posted to the main looper.
     * BackgroundTask id 0 then calls activity.g(session) there.
     */
    @Override
    public final void run() {
        new j1_2(Looper.getMainLooper()).post(new BackgroundTask(this, 0));
    }
}
