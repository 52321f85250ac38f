// Stands in for Firebase Analytics' task that reads the current screen class.
package measurement;

public final class GetSessionTokenAction implements Runnable {
    public final Dispatcher dispatcher;
    public final SyncResult result;

    public GetSessionTokenAction(Dispatcher dispatcher, SyncResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }


    @Override
    public void run() {
        result.set(dispatcher.values.get("screen_class"));
    }
}
