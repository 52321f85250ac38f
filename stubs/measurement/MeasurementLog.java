// Stands in for Firebase Analytics' log: its error level writes to the platform log.
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public final Level errorLog = new Level();

    public static final class Level {
        public void warn(String message) {
            Log.w("FA", message);
        }

        public void warn(String message, Object argument) {
            Log.w("FA", message + ": " + argument);
        }
    }
}
