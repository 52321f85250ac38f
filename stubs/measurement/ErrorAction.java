// Stands in for Firebase Analytics' task that starts an ad unit exposure.
package measurement;

public final class ErrorAction implements Runnable {
    public final Dispatcher dispatcher;
    public final String adUnitId;

    public ErrorAction(Dispatcher dispatcher, String adUnitId) {
        this.dispatcher = dispatcher;
        this.adUnitId = adUnitId;
    }


    @Override
    public void run() {
        dispatcher.loggedEvents.add("_aeb:" + adUnitId);
    }
}
