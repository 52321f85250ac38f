package app.cast;

public final class ExtraConfigBuilder extends MessageBuilderBase
        implements MessageContract {
    public ExtraConfigBuilder() {
        super(ExtraConfigMessage.getDefaultInstance());
    }
}
