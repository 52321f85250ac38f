// Stands in for Firebase Analytics' task that reads the app's Google app id.
package measurement;

public final class GetBuildTokenAction implements Runnable {
    public final Dispatcher dispatcher;
    public final SyncResult result;

    public GetBuildTokenAction(Dispatcher dispatcher, SyncResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }


    @Override
    public void run() {
        result.set(dispatcher.values.get("gmp_app_id"));
    }
}
