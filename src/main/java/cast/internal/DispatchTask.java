/*
 * Bundles several small, unrelated jobs into one Runnable: the type field picks which job run()
 * performs on the stored target and payload, each cast to the class that case expects. Case 0
 * merges a DeviceStatus into the session behind a SessionHolder and fires listener callbacks.
 * Cases 1 to 4 hand the payload to a web view, the shared executor, a JavaScript bridge or a view
 * delegate, and any other type sends the current screen to a ScreenService. A mismatch between
 * type and the stored objects shows up as a ClassCastException inside run().
 */
package cast.internal;

import android.os.RemoteException;

import app.crypto.MessageParser;
import app.crypto.ScreenInfo;
import app.crypto.ScreenService;

import app.core.AdRequestHolder;
import app.core.AdWebHolder;
import app.core.AppExecutors;
import app.core.DelayedRunnable;
import app.core.JsBridge;
import app.core.ViewData;
import app.core.ViewDelegate;
import app.core.ViewTarget;
import app.core.ViewUpdater;

import cast.DeviceStatus;
import cast.SessionInfo;
import cast.TaggedLogger;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object obj, Object obj2, int type) {
        this.type = type;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes type 5, which reaches the default branch, and stores the parser as payload and the
     * screen as target, the reverse of the argument order.
     */
    public DispatchTask(MessageParser messageParser, ScreenInfo screenInfo) {
        this.type = 5;
        this.payload = messageParser;
        this.target = screenInfo;
    }

    public void run() {
        switch (this.type) {
            case 0:
                DeviceStatus update = (DeviceStatus) this.payload;
                CastSession2 session = ((SessionHolder) this.target).session;
                boolean volumeChanged = false;
                // Metadata is replaced, and the listener told, only when SessionInfo.areEqual
                // reports a difference.
                if (!SessionInfo.areEqual(update.applicationMetadata, session.applicationMetadata)) {
                    session.applicationMetadata = update.applicationMetadata;
                    session.castListener.onApplicationStatusChanged(update.applicationMetadata);
                }
                double aVolume = update.volume;
                // A NaN volume is ignored, and a change of 1e-7 or less, such as 0.5 to
                // 0.50000005, counts as no change and leaves volumeChanged false.
                if (!Double.isNaN(aVolume) && Math.abs(aVolume - session.volume) > 1.0E-7d) {
                    session.volume = aVolume;
                    volumeChanged = true;
                }
                if (update.muted != session.muted) {
                    boolean muted = update.muted;
                    session.muted = muted;
                    volumeChanged = true;
                }
                TaggedLogger trace = CastSession2.LOG;
                trace.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(volumeChanged), Boolean.valueOf(session.firstDeviceStatusUpdate));
                CastApi.CastListener castListener = session.castListener;
                // On the first status update the callback fires even when nothing changed, so
                // listeners learn the starting state.
                if (castListener != null && (volumeChanged || session.firstDeviceStatusUpdate)) {
                    castListener.onMuteChanged();
                }
                double unused = update.stepInterval;
                boolean activeInputChanged = false;
                if (update.activeInputState != session.activeInput) {
                    session.activeInput = update.activeInputState;
                    activeInputChanged = true;
                }
                trace.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(activeInputChanged), Boolean.valueOf(session.firstDeviceStatusUpdate));
                CastApi.CastListener castListener2 = session.castListener;
                if (castListener2 != null && (activeInputChanged || session.firstDeviceStatusUpdate)) {
                    // This callback is handed the new active input value.
                    castListener2.onConnectionFailed(session.activeInput);
                }
                boolean standbyStateChanged = false;
                if (update.standbyState != session.standbyState) {
                    session.standbyState = update.standbyState;
                    standbyStateChanged = true;
                }
                trace.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(standbyStateChanged), Boolean.valueOf(session.firstDeviceStatusUpdate));
                CastApi.CastListener castListener3 = session.castListener;
                if (castListener3 != null && (standbyStateChanged || session.firstDeviceStatusUpdate)) {
                    // This callback is handed the standby state.
                    castListener3.onVolumeChanged(session.standbyState);
                }
                // Standby data is stored without any listener callback.
                if (!SessionInfo.areEqual(session.standbyData, update.deviceSettings)) {
                    session.standbyData = update.deviceSettings;
                }
                // The flag is cleared only after all three checks, so every callback above sees it
                // set for the first status.
                session.firstDeviceStatusUpdate = false;
                return;
            case 1:
                AdWebHolder holder = (AdWebHolder) this.target;
                final String str = (String) this.payload;
                // Loads the payload string as an HTML document in UTF-8.
                holder.webView.loadData(str, "text/html", "UTF-8");
                return;
            case 2:
                AdRequestHolder requestHolder = (AdRequestHolder) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Wraps the holder and runnable in a DelayedRunnable with argument 1 and runs it
                // on the shared executor rather than on the current thread.
                AppExecutors.executor.execute(new DelayedRunnable(requestHolder, runnable, 1));
                return;
            case 3:
                // Pushes the JSON payload to the bridge under this event name.
                String str2 = "AFMA_updateActiveView";
                ((JsBridge) this.target).dispatchEvent(str2, (JSONObject) this.payload);
                return;
            case 4:
                // Reaches through the updater's target and its container to the delegate, which
                // applies the ViewData payload.
                ViewUpdater bApplyViewDataTask = (ViewUpdater) this.target;
                ((ViewDelegate) ((ViewTarget) bApplyViewDataTask.target).container.delegate).apply((ViewData) this.payload);
                return;
            default:
                MessageParser messageParser = (MessageParser) this.payload;
                ScreenService screenService = messageParser.screenService;
                // With no bound service, only a warning is logged and the parser is not reset.
                if (screenService == null) {
                    messageParser.host.logger().errorLog.warn("Failed to send current screen to service");
                    return;
                }
                // reset() runs only after sendScreen returns normally; a RemoteException skips it
                // and logs a warning instead.
                try {
                    ScreenInfo aScreen = (ScreenInfo) this.target;
                    // A null screen is sent as id 0 with a null name and title.
                    if (aScreen == null) {
                        screenService.sendScreen(0, null, null, messageParser.host.context.getPackageName());
                    } else {
                        screenService.sendScreen(aScreen.id, aScreen.screenName, aScreen.screenTitle, messageParser.host.context.getPackageName());
                    }
                    ((MessageParser) this.payload).reset();
                    return;
                } catch (RemoteException e) {
                    ((MessageParser) this.payload).host.logger().errorLog.warn("Failed to send current screen to the service", e);
                    return;
                }
        }
    }
}
