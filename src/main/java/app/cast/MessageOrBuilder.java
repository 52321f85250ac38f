/*
 * Adds default-instance, serialized-size and unknown-field accessors to MessageLiteOrBuilder.
 */
package app.cast;

public interface MessageOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSerializedSize();

    UnknownFieldSet getUnknownFields();
}
