/*
 * Marker interface for a cloneable message that is also a MessageLiteOrBuilder.
 */
package app.cast;

public interface MessageLite extends Cloneable, MessageLiteOrBuilder {
}
