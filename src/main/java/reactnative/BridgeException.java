/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package reactnative;

public final class BridgeException extends Exception {
    public BridgeException(String message) {
        super(message);
    }
}
