/*
 * Lazily creates one shared holder; its public context field stays null until some caller assigns
 * it.
 */
package ads.measurement;

import android.content.Context;

public final class AdContextHolder {
    public static AdContextHolder instance;
    public Context context;

    public static AdContextHolder getInstance() {
        if (instance == null) {
            instance = new AdContextHolder();
        }
        return instance;
    }
}
