/*
 * Builder that starts from the ResponseDefaults default instance.
 */
package app.cast;

public final class EmptyResponse extends MessageBuilder implements MessageLiteOrBuilder {
    public EmptyResponse() {
        super(ResponseDefaults.getDefaultInstance());
    }
}
