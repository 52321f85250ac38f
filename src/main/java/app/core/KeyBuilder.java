/*
 * Builder for Key messages, seeded from Key.defaultInstance(). The BuilderToken argument is
 * ignored.
 */
package app.core;

import proto.BuilderToken;

public final class KeyBuilder extends GeneratedBuilder<Key, KeyBuilder> {
  public KeyBuilder() {
    super(Key.defaultInstance());
  }

  public KeyBuilder(BuilderToken token) {
    super(Key.defaultInstance());
  }
}
