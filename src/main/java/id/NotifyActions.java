package id;

import app.core.EventRecordListener;
import app.core.ListenerAction;

/** The notification AdEventNotifier sends to each event record listener. */
public final class NotifyActions {
    /**
     * The action sent to each event record listener when an event is recorded.
     */
    public static final ListenerAction<EventRecordListener> NOTIFY_EVENT = EventRecordListener::onEventRecorded;

    private NotifyActions() {
    }
}
