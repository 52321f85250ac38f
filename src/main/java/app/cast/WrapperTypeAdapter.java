/*
 * TypeAdapter that recognises AbstractMessage instances and reads the reader field they hold.
 */
package app.cast;

public final class WrapperTypeAdapter extends TypeAdapter {
  @Override
  public boolean isInstance(MessageOrBuilder message) {
    return message instanceof AbstractMessage;
  }

  @Override
  public ReaderResult newReader(Object message) {
    // The cast throws ClassCastException for any message that is not an AbstractMessage, so
    // callers check isInstance first.
    ReaderResult readerResult = ((AbstractMessage) message).reader;
    throw null;
  }

  @Override
  public void release(Object message) {
    ReaderResult delegate = ((AbstractMessage) message).reader;
    throw null;
  }
}
