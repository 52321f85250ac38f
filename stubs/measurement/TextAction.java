// Stands in for Firebase Analytics' task that ends an ad unit exposure.
package measurement;

public final class TextAction implements Runnable {
    public final Dispatcher dispatcher;
    public final String adUnitId;

    public TextAction(Dispatcher dispatcher, String adUnitId) {
        this.dispatcher = dispatcher;
        this.adUnitId = adUnitId;
    }


    @Override
    public void run() {
        dispatcher.loggedEvents.add("_aee:" + adUnitId);
    }
}
