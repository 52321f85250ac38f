/*
 * Builder that starts from DefaultConfigMessage's shared default instance.
 */
package app.cast;

public final class DefaultConfigBuilder extends MessageBuilder
        implements MessageLiteOrBuilder {
    public DefaultConfigBuilder() {
        super(DefaultConfigMessage.getDefaultInstance());
    }
}
