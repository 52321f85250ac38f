// Stands in for Firebase Analytics' conditional user property: the app it belongs to and the property value.
package measurement;

public final class PropertyEntry {
    public final String key;
    public final PropertyValue payload;

    public PropertyEntry(String key, PropertyValue payload) {
        this.key = key;
        this.payload = payload;
    }
}
