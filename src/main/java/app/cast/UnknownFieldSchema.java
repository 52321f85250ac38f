package app.cast;

/**
 * Unknown fields pass as plain Object, so their concrete type is left to each subclass.
 */
public abstract class UnknownFieldSchema {
    public abstract int getSerializedSize(Object unknownFields);

    public abstract int getSerializedSizeAsMessageSet(Object unknownFields);

    public abstract void makeImmutable(Object message);

    public abstract Object getFromMessage(Object message);

    public abstract void setToMessage(Object message, Object unknownFields);

    public abstract void initialize();

    public abstract Object merge(Object target, Object source);
}
