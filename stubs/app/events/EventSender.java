// Stands in for Play services datatransport's Transport under an invented name.
package app.events;

public interface EventSender<T> {
    void send(Event<T> event);
}
