// Stand-in for the listener hub whose listener type the notification callbacks carry.
package listeners;

public final class ListenerHub {
    private ListenerHub() {
    }

    public interface Listener {
    }
}
