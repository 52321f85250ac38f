/*
 * Abstract message type that adds a public reader result field to the generated message base.
 */
package app.cast;

public abstract class AbstractMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ReaderResult reader;

    public AbstractMessage() {
        int defaultSize = ReaderResult.DEFAULT_SIZE;
        throw null;
    }
}
