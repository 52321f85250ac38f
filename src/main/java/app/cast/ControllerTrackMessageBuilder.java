/*
 * Builder for ControllerTrackMessage that starts from that class's registered default instance.
 */
package app.cast;

public final class ControllerTrackMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerTrackMessageBuilder() {
        super(ControllerTrackMessage.getDefaultInstance());
    }
}
