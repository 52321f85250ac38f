/*
 * Message type backed by one shared default instance, which is registered with
 * GeneratedMessageBase when the class loads. dynamicMethod maps a one-based operation code to an
 * action: build a new message or builder, produce RawMessageInfo, return the default, or return
 * the byte 1.
 */
package app.cast;

import app.gesture.HashSpreader;

public final class GeneratedMessageA extends GeneratedMessageBase
    implements MessageLiteOrBuilder {
  /**
   * Static initializers run in textual order, so this instance already exists when the static
   * block registers it.
   */
  private static final GeneratedMessageA DEFAULT_INSTANCE = new GeneratedMessageA();
  private int require_0;
  private int require_1;
  private int require_2;
  private int require_3;
  private boolean recursionLimit_;
  private int requireUtf8_;

  public static GeneratedMessageA getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registers the default instance with the base class.
    GeneratedMessageBase.registerDefaultInstance(GeneratedMessageA.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Operation codes are one-based.
    switch (method - 1) {
      // Code 4 lands here, since the switch subtracts one: a new empty message.
      case 3:
        {
          return new GeneratedMessageA();
        }
      case 4:
        {
          // Code 5: a new GeneratedMessageABuilder.
          return new GeneratedMessageABuilder();
        }
      case 2:
        {
          // Code 3: a new RawMessageInfo is built on every call from the default instance, the
          // info string and this object table.
          Object[] objects =
              new Object[] {
                "", "",
                app.options.ControllerOptions.VERIFIER, "",
                HashSpreader.VERIFIER, "",
                app.shared.Constants.VERIFIER, "",
                "",
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 5:
        {
          // Code 6: the registered shared instance, not a copy.
          return DEFAULT_INSTANCE;
        }
      case 0:
        {
          return (byte) 1;
        }
    }
    // Codes 2, 7 and higher, and codes below 1, fall through to null.
    return null;
  }
}
