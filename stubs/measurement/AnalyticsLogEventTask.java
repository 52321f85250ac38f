// Stand-in for Firebase Analytics' task that logs one event on the measurement client.
package measurement;

public final class AnalyticsLogEventTask implements Runnable {
    private final Dispatcher dispatcher;
    private final String name;

    public AnalyticsLogEventTask(Dispatcher dispatcher, String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public void run() {
        dispatcher.loggedEvents.add(name);
    }
}
