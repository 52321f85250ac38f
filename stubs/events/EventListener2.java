// Stand-in for the Firebase components event handler that its event bus calls per subscriber.
package events;

public interface EventListener2 {
    void onEvent(Event2 event);
}
