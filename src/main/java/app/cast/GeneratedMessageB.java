/*
 * Message type with one shared default instance, registered with GeneratedMessageBase at class
 * load. dynamicMethod takes a one-based code and shifts it down by one, so code 4 reaches case 3
 * and makes a new message.
 */
package app.cast;

public final class GeneratedMessageB extends GeneratedMessageBase
    implements MessageLiteOrBuilder {
  /**
   * Built before the static block runs, because static initializers execute in textual order.
   */
  private static final GeneratedMessageB DEFAULT_INSTANCE = new GeneratedMessageB();
  private int require_0;
  private int require_1;
  private String requireUtf8_ = "";

  public static GeneratedMessageB getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registers the default instance with the base class.
    GeneratedMessageBase.registerDefaultInstance(GeneratedMessageB.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Operation codes are one-based.
    switch (method - 1) {
      case 3:
        {
          return new GeneratedMessageB();
        }
      case 4:
        {
          // Code 5: a new GeneratedMessageBBuilder.
          return new GeneratedMessageBBuilder();
        }
      case 2:
        {
          // Code 3: field metadata, rebuilt on every call.
          Object[] objects =
              new Object[] {
                "", "",
                "",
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
          // Code 1: the constant byte 1.
          return (byte) 1;
        }
    }
    // Any code without a case, such as 2 or 7, returns null.
    return null;
  }
}
