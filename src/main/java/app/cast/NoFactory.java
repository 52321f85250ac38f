/*
 * Factory that reports every class as unsupported, so a caller that checks isSupported first never
 * reaches the throwing createMessageInfo.
 */
package app.cast;

public final class NoFactory implements MessageInfoFactory {
  @Override
  public boolean isSupported(Class clazz) {
    return false;
  }

  @Override
  public MessageInfoSource createMessageInfo(Class clazz) {
    throw new IllegalStateException("This should never be called.");
  }
}
