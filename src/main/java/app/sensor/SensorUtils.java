/*
 * Two static helpers: one joins text and a number into a string, the other maps an index to an
 * Android sensor type constant.
 */
package app.sensor;

import android.hardware.Sensor;

public final class SensorUtils {

      public static String formatLabel(final int capacity, final String text, final int number) {
        // The capacity only presizes the builder; for example, (16, "id", 7) gives "id7".
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
    
    // Maps a sensor index (1-5) to the Android sensor type constant.
    public static int mapSensorType(final int type) {
         int remapped;

        if (type == 1) {
            remapped = Sensor.TYPE_LINEAR_ACCELERATION;
        } else if (type == 2) {
            remapped = Sensor.TYPE_GYROSCOPE;
        } else if (type == 3) {
            remapped = Sensor.TYPE_GRAVITY;
        } else if (type == 4) {
            remapped = Sensor.TYPE_MAGNETIC_FIELD;
        } else if (type == 5) {
            remapped = Sensor.TYPE_ROTATION_VECTOR;
        } else {
            // Any index outside 1 to 5 throws a NullPointerException here.
            throw null;
        }

        return remapped;
    }
    
}
