/*
 * Sets up the state for one sensor subscription: a forwarder wrapping the setter, the system
 * SensorManager taken from the React context, the sensor type and the sampling delay.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.swmansion.reanimated.NativeProxy;

import java.lang.ref.WeakReference;

public final class SensorSession {
    public SensorManager sensorManager;
    public int sensorType;
    public Sensor sensor;
    public SensorEventForwarder eventListener;
    public int delay;

    public SensorSession (WeakReference<ReactApplicationContext> reactContext, int sensorType, int delay, NativeProxy.SensorSetter setter) {
        // The forwarder gets the raw delay as its minimum interval before the -1 mapping below, so
        // with -1 its interval check drops no events.
        eventListener = new SensorEventForwarder(setter, delay);
        ReactApplicationContext reactApplicationContext = reactContext.get();
        ReactApplicationContext reactApplicationCont_ = reactContext.get();
        // The weak context must still be live here; a cleared reference makes this call throw
        // NullPointerException.
        this.sensorManager = (SensorManager) reactApplicationContext.getSystemService(Context.SENSOR_SERVICE);
        this.sensorType = sensorType;
        // -1 selects SENSOR_DELAY_UI; any other value is stored as given.
        if (delay == -1) {
            this.delay = SensorManager.SENSOR_DELAY_UI;
        } else {
            this.delay = delay;
        }
    }
}
