/*
 * Checked exception that carries only a message string.
 */
package reactnative;

public final class ModuleException extends Exception {
    public ModuleException(String message) {
        super(message);
    }
}
