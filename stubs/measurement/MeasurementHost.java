// Stands in for Firebase Analytics' measurement host: its context, its log and its connection to the measurement service.
package measurement;

import android.content.Context;

import app.crypto.MessageParser;

public final class MeasurementHost {
    public final Context context;
    private final MeasurementLog log = new MeasurementLog();
    private final MessageParser connection = new MessageParser(this);

    public MeasurementHost(Context context) {
        this.context = context;
    }

    public MeasurementLog logger() {
        return log;
    }

    /** The service connection. */
    public MessageParser u() {
        return connection;
    }
}
