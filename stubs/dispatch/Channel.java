// Stands in for a library's delivery channel: hands each item to the listener it is sent for.
package dispatch;

public final class Channel {
    public void send(Object item, Listener listener) {
        listener.onReceive(item);
    }

    public interface Listener {
        void onReceive(Object item);
    }
}
