package app.core;

import java.util.Map;

/** A receiver of task entries, with the client it sends them with and the labels of the tasks. */
public final class EntryProvider {
    public final ClientBuilder client;
    /**
     * Kept as given, so later changes to the caller's map show through here.
     */
    public final Map entries;

    public EntryProvider(ClientBuilder client, Map entries) {
        this.client = client;
        this.entries = entries;
    }
}
