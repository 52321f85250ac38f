/*
 * Describes a message: its default instance, whether it is a message set, and its flags.
 */
package app.cast;

public interface MessageInfoSource {
    MessageOrBuilder getDefaultInstance();

    boolean isMessageSet();

    int getFlags();
}
