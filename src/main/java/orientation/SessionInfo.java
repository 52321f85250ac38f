package orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * The device's rotation sensor as a viewing direction offset. Construction fails with
 * UnsupportedOperationException on a device without a rotation vector sensor.
 */
public final class SessionInfo {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public boolean sensorEnabled;
    /**
     * Stays at zero until the first sensor event arrives.
     */
    public ViewingDirection sensorDirection = new ViewingDirection(0.0d, 0.0d, 0.0d);
    public final SensorEventListener sensorListener = new SensorEventListener() {
        // Reused for every event, so no arrays are allocated per sensor update.
        private final float[] rotationMatrix = new float[9];
        private final float[] angles = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            // A 9-element array makes getRotationMatrixFromVector produce a 3x3 matrix.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.getOrientation(rotationMatrix, angles);
            // getOrientation gives azimuth, pitch and roll in radians.
            sensorDirection = new ViewingDirection(Math.toDegrees(angles[1]), Math.toDegrees(angles[2]), Math.toDegrees(angles[0]));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public SessionInfo(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing SensorManager leads to the same exception as a missing sensor.
        Sensor rotation = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
        if (rotation == null) {
            throw new UnsupportedOperationException("No rotation vector sensor");
        }
        this.sensor = rotation;
    }

    public void start() {
        if (!sensorEnabled) {
            // registerListener returns false on failure, so a later start() tries again; once
            // enabled, repeated calls do not register twice.
            sensorEnabled = sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }
}
