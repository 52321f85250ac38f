// Stands in for the LaunchDarkly SDK's persistent data store.
package store;

public interface PersistentStore {
    String b(String namespace, String key);

    void c(String namespace, String key, String value);
}
