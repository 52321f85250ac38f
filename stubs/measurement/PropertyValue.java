// Stands in for Firebase Analytics' user attribute: a property name and its value, null when cleared.
package measurement;

public final class PropertyValue {
    public final String name;
    private final Object content;

    public PropertyValue(String name, Object content) {
        this.name = name;
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
