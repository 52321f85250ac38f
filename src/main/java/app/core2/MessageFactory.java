/*
 * Lookup contract that reports whether a class is supported and supplies its MessageInfo.
 */
package app.core2;

public interface MessageFactory {
    MessageInfo messageInfoFor(Class cls);

    boolean isSupported(Class cls);
}
