// Stand-in for a dispatcher whose actions run when their result arrives.
package events;

public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Action {
        void perform();
    }
}
