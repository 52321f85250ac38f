/*
 * Message type with a shared default instance registered at class load. dynamicMethod turns a
 * one-based code into a new message (4), a DefaultMessageBuilderB (5), RawMessageInfo (3), the
 * default (6) or the byte 1 (1).
 */
package app.cast;

public final class GeneratedMessageD extends GeneratedMessageBase
    implements MessageLiteOrBuilder {
  /**
   * Static initializers run in textual order, so this field is set before the static block
   * registers it.
   */
  private static final GeneratedMessageD DEFAULT_INSTANCE = new GeneratedMessageD();
  private int require_0;
  private int require_1;

  public static GeneratedMessageD getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registers the default instance with the base class.
    GeneratedMessageBase.registerDefaultInstance(GeneratedMessageD.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Operation codes are one-based.
    switch (method - 1) {
      case 3:
        {
          return new GeneratedMessageD();
        }
      case 4:
        {
          return new DefaultMessageBuilderB();
        }
      case 2:
        {
          // Each call builds a new table and a new RawMessageInfo around the shared default.
          Object[] objects =
              new Object[] {
                "", "",
                com.google.ads.interactivemedia.v3.impl.d0_2.t0,
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 0:
        {
          return (byte) 1;
        }
    }
    // Code 2 and codes outside 1 to 6 return null.
    return null;
  }
}
