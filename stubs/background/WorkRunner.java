// Stand-in for the scheduler whose finished work reports back through a callback.
package background;

public final class WorkRunner {
    private WorkRunner() {
    }

    public interface Callback {
        void onFinished();
    }
}
