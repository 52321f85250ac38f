/*
 * Listener set whose notifyObservers passes the shared ObserverAction to the inherited dispatch
 * while holding this object's lock.
 */
package app.core;

import java.util.Set;

public final class ObserverSet extends ListenerDispatcher<EventObserver> {

  public ObserverSet(Set<ListenerEntry<EventObserver>> observers) {
    super(observers);
  }

  public final synchronized void notifyObservers() {
    dispatch(ObserverAction.INSTANCE);
  }
}
