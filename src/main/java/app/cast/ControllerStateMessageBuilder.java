/*
 * Builder for ControllerStateMessage that starts from that class's registered default instance.
 */
package app.cast;

public final class ControllerStateMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerStateMessageBuilder() {
        super(ControllerStateMessage.getDefaultInstance());
    }
}
