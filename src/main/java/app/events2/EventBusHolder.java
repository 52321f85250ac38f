package app.events2;

import app.compat.CompatChecker;

import app.core.ConfigStore2;
import app.pair.EventSink;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Shared holder of the event sink and config.
 */
public abstract class EventBusHolder {
    public static final EventBusHolder instance;

    public final EventSink eventSink;

    public final ConfigStore2 config;

    static {
        // instance stays null when CompatChecker rejects or construction throws. Callers must
        // null-check it.
        EventBusHolder created = null;
        if (CompatChecker.isSupported()) {
            try {
                created = (EventBusHolder) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable t) {
            }
        }
        instance = created;
    }

    public EventBusHolder(EventSink eventSink, ConfigStore2 config) {
        this.eventSink = eventSink;
        this.config = config;
    }
}
