package cast.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import cast.AppIdentifier;
import cast.ApplicationStatusResult;
import cast.CastDeviceControllerListenerStub;
import cast.DeviceStatus;
import cast.MessageDispatchRunnable;
import cast.StatusUpdateRunnable;

/**
 * The listener binder the device controller calls back; it hands each call to the session on the
 * main thread, or settles the session's waiting calls.
 */
public final class SessionHolder extends CastDeviceControllerListenerStub {
    public final CastSession2 session;
    /**
     * Calls arrive on binder threads, so work that touches the session's listeners is posted to
     * the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SessionHolder(CastSession2 session) {
        this.session = session;
    }

    @Override
    public final void onVolumeChanged(int value) {
        handler.post(new SessionResetTask(this, value));
    }

    @Override
    public final void onApplicationStatus(ApplicationMetadata metadata, String firstText, String secondText, boolean flag) {
        // Set on the binder thread, outside launchLock.
        session.applicationMetadata = metadata;
        synchronized (session.launchLock) {
            // The waiting launch is settled once with a success status and then cleared, so a
            // later status does not settle it again.
            if (session.launchSource != null) {
                session.launchSource.setResult(new ApplicationStatusResult(new Status(0), metadata, firstText, secondText, flag));
                session.launchSource = null;
            }
        }
    }

    @Override
    public final void onStandby(int value) {
        session.failLaunch(value);
    }

    @Override
    public final void onStatusUpdate() {
    }

    @Override
    public final void onTextMessage(String namespace, String message) {
        handler.post(new MessageDispatchRunnable(session, namespace, message));
    }

    @Override
    public final void onBinaryMessage(String namespace, byte[] payload) {
        // Binary messages are only logged; a null payload logs as 0 bytes.
        CastSession2.LOG.debug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", namespace, payload == null ? 0 : payload.length);
    }

    @Override
    public final void onMuteChanged(int value) {
    }

    @Override
    public final void onStopped(int value) {
        handler.post(new StatusUpdateRunnable(session, value));
    }

    @Override
    public final void onErrorCode(int value) {
    }

    @Override
    public final void onTimeProgress(long time, int value) {
        // Runs on the binder thread, not posted.
        session.completeCall(time, value);
    }

    @Override
    public final void onSeekDone(long value) {
        // Settles the waiting call with code 0.
        session.completeCall(value, 0);
    }

    @Override
    public final void onApplicationInfo(AppIdentifier appIdentifier) {
    }

    @Override
    public final void onStatus(DeviceStatus status) {
        handler.post(new DispatchTask(this, status, 0));
    }

    @Override
    public final void onInitialized(int value) {
        // Set on the binder thread without posting.
        session.connectionState = 2;
    }

    @Override
    public final void onActiveInput(int value) {
        handler.post(new StateChangeTask(this, value));
    }
}
