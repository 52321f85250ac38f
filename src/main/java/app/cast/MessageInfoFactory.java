/*
 * Creates message info for a class and reports whether a class is supported.
 */
package app.cast;

public interface MessageInfoFactory {
    MessageInfoSource createMessageInfo(Class cls);

    boolean isSupported(Class cls);
}
