// Stand-in for the Taboola SDK's events manager settings.
package events;

public final class EventsConfig {
    public boolean eventsEnabled;
    public Object settings;

    public EventsConfig(Object settings) {
        this.settings = settings;
    }
}
