/*
 * Holds one process-wide instance, created in the static initializer through
 * AndroidComponentsImpl's no-argument constructor when the Android SDK is detected. It also
 * exposes the logger and main-thread support it passes to AndroidComponents as public final
 * fields.
 */
package app.events2;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidComponents;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

public abstract class EventBusHolder extends AndroidComponents {
    public static final EventBusHolder instance;

    public final Logger eventSink;

    public final MainThreadSupport config;

    static {
        // instance stays null without an Android SDK or when construction throws. Callers must
        // null-check it.
        EventBusHolder created = null;
        if (AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            try {
                // The constructor is found by reflection, and the result is cast to this class.
                // Any Throwable from the lookup, the construction or the cast is swallowed, so
                // created stays null.
                created = (EventBusHolder) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable t) {
            }
        }
        instance = created;
    }

    /**
     * Both values go to AndroidComponents, and this class keeps its own references so they can be
     * read through these fields.
     */
    public EventBusHolder(Logger eventSink, MainThreadSupport config) {
        super(eventSink, config);
        this.eventSink = eventSink;
        this.config = config;
    }
}
