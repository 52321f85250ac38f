// Stands in for Firebase Analytics' task that reads the current screen name.
package measurement;

public final class GetSignalsAction implements Runnable {
    public final Dispatcher dispatcher;
    public final SyncResult result;

    public GetSignalsAction(Dispatcher dispatcher, SyncResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }


    @Override
    public void run() {
        result.set(dispatcher.values.get("screen_name"));
    }
}
