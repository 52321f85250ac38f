// Stands in for the mobile ads SDK's builder of a configuration value: the value it holds.
package app.bridge;

public final class ConfigBuilder {
    public String value;
}
