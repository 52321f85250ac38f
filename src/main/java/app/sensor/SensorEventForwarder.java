/*
 * Receives sensor events, drops any that arrive less than minIntervalMs after the last forwarded
 * one, and passes the rest to the listener's sensorSetter. Rotation-vector events become a
 * seven-value array of quaternion components followed by yaw, pitch and roll; other sensors
 * forward their raw values.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.swmansion.reanimated.NativeProxy;

public final class SensorEventForwarder implements SensorEventListener {
    public final double minIntervalMs;
    /**
     * Starts at construction time, so events during the first interval after creation are dropped
     * too.
     */
    public double lastEventTime = System.currentTimeMillis();
    public NativeProxy.SensorSetter listener;
    /**
     * Reused buffers that the SensorManager calls fill again on each rotation event.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];
    public float[] quaternion = new float[4];

    public SensorEventForwarder(NativeProxy.SensorSetter listenerIn, double minIntervalMsIn) {
        listener = listenerIn;
        minIntervalMs = minIntervalMsIn;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        double now = System.currentTimeMillis();
        if (now - lastEventTime < minIntervalMs) {
            return;
        }
        int sensorType = event.sensor.getType();
        // Updated only for events that pass the check; with a 100 ms interval and events 60 ms
        // apart, every second event is forwarded.
        lastEventTime = now;
        if (sensorType == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getQuaternionFromVector(quaternion, event.values);
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            // A new array is sent on each event, so later events never overwrite what the listener
            // already received.
            float[] copy = new float[7];
            // getQuaternionFromVector returns (w, x, y, z) but we want it in the format (x, y, z, w)
            copy[0] = quaternion[1]; // x
            copy[1] = quaternion[2]; // y
            copy[2] = quaternion[3]; // z
            copy[3] = quaternion[0]; // w
            copy[4] = orientationAngles[0]; // yaw
            copy[5] = orientationAngles[1]; // pitch
            copy[6] = orientationAngles[2]; // roll
            listener.sensorSetter(copy);
        } else {
            listener.sensorSetter(event.values);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
