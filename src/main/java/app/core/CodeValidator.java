package app.core;

/** Tells whether a number is a known code. */
public interface CodeValidator {
    /**
     * Any int may be passed; a number that is not a known code gives false.
     */
    boolean isValidCode(int code);
}
