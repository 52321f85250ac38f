/*
 * Combines several MessageInfoFactory instances. It asks them in array order and hands the class
 * to the first one that supports it. isSupported and createMessageInfo scan the same array, so for
 * any class they agree on whether a factory exists.
 */
package app.cast;

public final class CompositeFactory implements MessageInfoFactory {
  /**
   * The array given to the constructor is stored without a copy, so later writes to it by the
   * caller change which factories are asked.
   */
  public final MessageInfoFactory[] factories;

  public CompositeFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public boolean isSupported(Class clazz) {
    MessageInfoFactory[] factories = this.factories;
    // Only the first two factories are consulted.
    for (int i = 0; i < 2; i++) {
      // The array needs at least two entries; with fewer, indexing throws
      // ArrayIndexOutOfBoundsException before any result is returned.
      if (factories[i].isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageInfoSource createMessageInfo(Class clazz) {
    MessageInfoFactory[] factories = this.factories;
    // Only the first two factories are consulted.
    for (int i = 0; i < 2; i++) {
      MessageInfoFactory factory = factories[i];
      if (factory.isSupported(clazz)) {
        return factory.createMessageInfo(clazz);
      }
    }
    // Reached only when neither of the checked factories supports the class.
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + clazz.getName());
  }
}
