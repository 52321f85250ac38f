// Stands in for Firebase Analytics' task that sets the current screen.
package measurement;

import android.app.Activity;

public final class ShowDialogAction implements Runnable {
    public final Dispatcher dispatcher;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public ShowDialogAction(Dispatcher dispatcher, Activity activity, String screenName, String screenClass) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }


    @Override
    public void run() {
        putOrRemove(dispatcher, "screen_name", screenName);
        putOrRemove(dispatcher, "screen_class", screenClass != null ? screenClass : activity != null ? activity.getClass().getCanonicalName() : null);
    }

    static void putOrRemove(Dispatcher dispatcher, String key, String value) {
        if (value == null) {
            dispatcher.values.remove(key);
        } else {
            dispatcher.values.put(key, value);
        }
    }
}
