// Stand-in for the Taboola SDK's events manager defaults.
package events;

public final class EventsDefaults {
    /** Most events the queue keeps. */
    public static int maxQueue = 100;

    private EventsDefaults() {
    }
}
