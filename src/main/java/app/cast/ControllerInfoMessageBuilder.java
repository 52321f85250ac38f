/*
 * Builder for ControllerInfoMessage that starts from that class's shared default instance.
 */
package app.cast;

public final class ControllerInfoMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerInfoMessageBuilder() {
        super(ControllerInfoMessage.getDefaultInstance());
    }
}
