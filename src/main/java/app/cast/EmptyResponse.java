package app.cast;

public final class EmptyResponse extends AbstractMessage implements MessageLiteOrBuilder {
    public EmptyResponse() {
        super(ResponseDefaults.getDefaultInstance());
    }
}
