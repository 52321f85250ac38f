// Stands in for Firebase Analytics' task that reads the cached app instance id.
package measurement;

public final class GetAdTokenAction implements Runnable {
    public final Dispatcher dispatcher;
    public final SyncResult result;

    public GetAdTokenAction(Dispatcher dispatcher, SyncResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }


    @Override
    public void run() {
        result.set(dispatcher.values.get("app_instance_id"));
    }
}
