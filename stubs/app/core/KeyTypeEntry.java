// Stand-in for Tink's KeyTypeEntry: one key type of a registry configuration.
package app.core;

public interface KeyTypeEntry {
    String typeUrl();

    String primitiveName();

    String catalogueName();

    boolean registrationOption();
}
