package app.cast;

public final class DefaultConfigBuilder extends MessageBuilderBase
        implements MessageContract {
    public DefaultConfigBuilder() {
        super(DefaultConfigMessage.getDefaultInstance());
    }
}
