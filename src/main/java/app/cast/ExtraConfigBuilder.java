/*
 * Builder that starts from ExtraConfigMessage's shared default instance.
 */
package app.cast;

public final class ExtraConfigBuilder extends MessageBuilder
        implements MessageLiteOrBuilder {
    public ExtraConfigBuilder() {
        super(ExtraConfigMessage.getDefaultInstance());
    }
}
