// Stands in for the cast SDK's internal main-thread Handler subclass under its shrunk name.
package app.cast;

import android.os.Handler;
import android.os.Looper;

public class j1_2 extends Handler {
    public j1_2(Looper looper) {
        super(looper);
    }
}
