// Stand-in for the host of a content handler whose listener hands a result holder to a completion.
package eh;

public final class ActionHost {
    private ActionHost() {
    }

    public interface Listener {
        void resolvePromise(Object completion, Object extra);
    }
}
