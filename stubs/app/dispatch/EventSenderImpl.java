// Stands in for Play services datatransport's transport: keeps the events it is handed, in order, instead of uploading them.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.events.Event;
import app.events.EventSender;

public final class EventSenderImpl<T> implements EventSender<T> {
    public final List<Event<T>> sent = new ArrayList<>();

    @Override
    public synchronized void send(Event<T> event) {
        sent.add(event);
    }
}
