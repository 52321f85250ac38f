// Stands in for Tink's key status of a monitored keyset under the name this code uses.
package app.core2;

public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
