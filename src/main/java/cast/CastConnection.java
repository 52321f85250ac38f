package cast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.b_2;

import java.util.HashMap;
import java.util.Map;

import cast.internal.ApplicationMetadata;
import cast.internal.CastApi;
import cast.internal.DeviceSettings;

/**
 * Connection to one cast device: the device state the controller reports and the callbacks
 * registered per message namespace.
 */
public class CastConnection extends b_2<CastApi.CastConnectionKey> {
    public static final TaggedLogger LOG = new TaggedLogger("CastClient", null);

    public final Map<String, CastApi.DeviceConnectListener> namespaceCallbacks = new HashMap<>();
    public final CastDevice device;
    public final CastApi.CastListener listener;
    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread built the
     * connection.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ApplicationMetadata applicationMetadata;
    public double volume;
    public boolean muted;
    public boolean firstDeviceStatusUpdate = true;
    /**
     * Both states start at -1 until the device reports a value.
     */
    public int activeInputState = -1;
    public int standbyState = -1;
    public DeviceSettings deviceSettings;

    public CastConnection(Context context, CastApi.CastConnectionKey key) {
        // The device and the listener come from the key, so each key describes exactly one
        // connection.
        super(context, CastApi.api, key, b_2.a_2.c);
        this.device = key.device;
        this.listener = key.listener;
    }
}
