/*
 * Holds a single string copied from a builder when constructed.
 */
package app.bridge;

public final class ConfigValue {

    public final String value;

    public ConfigValue(ConfigBuilder builder) {
        this.value = builder.value;
    }

}
