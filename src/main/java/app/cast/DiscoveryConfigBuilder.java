package app.cast;

public final class DiscoveryConfigBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    /**
     * Builder seeded with the DiscoveryConfig default instance.
     */
    public DiscoveryConfigBuilder() {
        super(DiscoveryConfig.getDefaultInstance());
    }
}
