/*
 * Dispatches the NOTIFY_EVENT action to the EventRecordListener entries held by the
 * ListenerDispatcher base.
 */
package app.core;

import java.util.Set;

import id.NotifyActions;

public final class AdEventNotifier extends ListenerDispatcher<EventRecordListener>
{
    public AdEventNotifier(final Set<ListenerEntry<EventRecordListener>> set) {
        super(set);
    }
    
    public final void notifyEvent() {
        this.dispatch(NotifyActions.NOTIFY_EVENT);
    }
}
