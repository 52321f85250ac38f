package app.core;

import java.util.Set;

import ads.request.AppEventListener;

/** Hands each app event an ad sends on to every registered app event listener. */
public final class AppEventNotifier extends ListenerDispatcher<AppEventListener> implements AppEventListener {
    public AppEventNotifier(Set<ListenerEntry<AppEventListener>> listeners) {
        super(listeners);
    }

    /**
     * Synchronized, so events from several threads reach the listeners one at a time, in turn.
     */
    @Override
    public synchronized void onAppEvent(String name, String info) {
        dispatch(listener -> listener.onAppEvent(name, info));
    }
}
