/*
 * Runnable that does one of several unrelated jobs, chosen by kind and the two held objects. It
 * can apply a cast DeviceStatus to a CastConnection's cached state and notify its listener. It can
 * report a StateHolder's state to a callback, store or clear a measurement property entry, or hand
 * a request to the measurement service. The first two constructors fix kind at 0 and 1, and the
 * third takes kind from the caller.
 */
package cast;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import cast.internal.ApplicationMetadata;

import java.util.Objects;

import measurement.AppRecord;
import measurement.MeasurementBinder;
import measurement.MeasurementWorker;
import measurement.PropertyEntry;
import remote.RemoteRequest;
import shared.ServiceBase;
import state.StateCallback;
import state.StateHolder;

public final class StatusDispatchRunnable implements Runnable{
    // Selects which branch of run() handles the two held objects.
    public final int kind;
    public final Object first;
    public final Object second;

    public StatusDispatchRunnable(CastConnection connection, DeviceStatus status) {
        this.kind = 0;
        this.first = connection;
        this.second = status;
    }

    public StatusDispatchRunnable(StateHolder holder, StateCallback callback) {
        this.kind = 1;
        this.first = holder;
        this.second = callback;
    }

    /**
     * This constructor stores the service in second and the object in first, the reverse of the
     * argument order. Kind 2 expects a MeasurementBinder and a PropertyEntry, and any kind other
     * than 0, 1 or 2 expects an AppMeasurementDynamiteService and a RemoteRequest.
     */
    public StatusDispatchRunnable(ServiceBase service, Object object, int kind) {
        this.kind = kind;
        this.second = service;
        this.first = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((AppMeasurementDynamiteService)this.second).f.u().x((RemoteRequest)this.first);
                return;
            }
            case 2: {
                ((MeasurementBinder)this.second).worker.ensureReady();
                // Non-null payload content means the entry is stored, and null means it is
                // cleared. In both branches the key must be non-null, or requireNonNull throws
                // NullPointerException with "null reference", and nothing happens when lookup
                // returns null.
                if (((PropertyEntry)this.first).payload.getContent() != null) {
                    MeasurementWorker worker = ((MeasurementBinder)this.second).worker;
                    PropertyEntry entry = (PropertyEntry)this.first;
                    String key = entry.key;
                    Objects.requireNonNull(key, "null reference");
                    AppRecord record = worker.lookup(key);
                    if (record != null) {
                        worker.storeEntry(entry, record);
                    }
                    return;
                }
                MeasurementWorker worker = ((MeasurementBinder)this.second).worker;
                PropertyEntry entry = (PropertyEntry)this.first;
                String key = entry.key;
                Objects.requireNonNull(key, "null reference");
                AppRecord record = worker.lookup(key);
                if (record != null) {
                    worker.clearEntry(entry, record);
                }
                return;
            }
            case 1: {
                StateHolder holder = (StateHolder)this.first;
                StateCallback callback = (StateCallback)this.second;
                int state;
                // The state is read under holder.lock, and the callback runs after the lock is
                // released.
                synchronized (holder.lock) {
                    state = holder.state;
                }
                callback.onState(state);
                return;
            }
            case 0: {
                CastConnection connection = (CastConnection)this.first;
                DeviceStatus status = (DeviceStatus)this.second;
                ApplicationMetadata applicationMetadata = status.applicationMetadata;
                // The application metadata is replaced and reported only when it differs from the
                // cached value.
                if (!CastUtils.isEqual(applicationMetadata, connection.applicationMetadata)) {
                    connection.applicationMetadata = applicationMetadata;
                    connection.listener.onApplicationStatusChanged(applicationMetadata);
                }
                boolean volumeChanged = false;
                double volume = status.volume;
                // A NaN volume is ignored, and a change of 1e-7 or less is not counted. For
                // example, with a cached 0.5, a new 0.50000005 differs by 5e-8 and leaves
                // volumeChanged false, while 0.6 sets it.
                if (!Double.isNaN(volume) && Math.abs(volume - connection.volume) > 1.0E-7) {
                    connection.volume = volume;
                    volumeChanged = true;
                }
                boolean muted = status.muted;
                if (muted != connection.muted) {
                    connection.muted = muted;
                    volumeChanged = true;
                }
                Double.isNaN(status.stepInterval);
                TaggedLogger log = CastConnection.LOG;
                log.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, connection.firstDeviceStatusUpdate);
                // While firstDeviceStatusUpdate is true, this call and the two later listener
                // calls fire even when nothing changed.
                if (connection.listener != null && (volumeChanged || connection.firstDeviceStatusUpdate)) {
                    connection.listener.onMuteChanged();
                }
                boolean activeInputChanged = false;
                int activeInputState = status.activeInputState;
                if (activeInputState != connection.activeInputState) {
                    connection.activeInputState = activeInputState;
                    activeInputChanged = true;
                }
                log.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, connection.firstDeviceStatusUpdate);
                if (connection.listener != null && (activeInputChanged || connection.firstDeviceStatusUpdate)) {
                    connection.listener.onConnectionFailed(connection.activeInputState);
                }
                boolean standbyStateChanged = false;
                int standbyState = status.standbyState;
                if (standbyState != connection.standbyState) {
                    connection.standbyState = standbyState;
                    standbyStateChanged = true;
                }
                log.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyStateChanged, connection.firstDeviceStatusUpdate);
                if (connection.listener != null && (standbyStateChanged || connection.firstDeviceStatusUpdate)) {
                    connection.listener.onVolumeChanged(connection.standbyState);
                }
                // Device settings are cached without notifying the listener.
                if (!CastUtils.isEqual(connection.deviceSettings, status.deviceSettings)) {
                    connection.deviceSettings = status.deviceSettings;
                }
                // The flag is cleared only at the end, so all three checks above see the same
                // first-update value for this status.
                connection.firstDeviceStatusUpdate = false;
                return;
            }
        }
    }
}
