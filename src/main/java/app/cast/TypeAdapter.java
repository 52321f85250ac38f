package app.cast;

public abstract class TypeAdapter {
  /** Returns the reader result held by the given message. */
  public abstract ReaderResult newReader(Object message);

  /** Releases the reader result held by the given message. */
  public abstract void release(Object message);

  public abstract boolean isInstance(MessageOrBuilder message);
}
