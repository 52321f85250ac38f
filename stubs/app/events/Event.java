// Stands in for Play services datatransport's Event (event code, payload, priority) under an invented name.
package app.events;

public final class Event<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public Event(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
