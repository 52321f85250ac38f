// Stand-in for Notifee core's timestamp trigger model.
package triggers;

import android.os.Bundle;

public final class AlarmTrigger {
    public final long timestamp;
    public final boolean usesAlarmManager;

    public AlarmTrigger(Bundle bundle) {
        this.timestamp = bundle.getLong("timestamp");
        this.usesAlarmManager = bundle.containsKey("alarmManager");
    }
}
