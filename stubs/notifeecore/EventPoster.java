// Stand-in for Notifee core's event bus: hands each posted event to the registered subscribers.
package notifeecore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventPoster {
    public static final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    private EventPoster() {
    }

    public static void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
