/*
 * Message type with a shared default instance registered at class load. dynamicMethod's code 5
 * yields a DefaultMessageBuilder, and code 3 yields RawMessageInfo whose object table includes the
 * ValueChecks and Verifiers verifier objects.
 */
package app.cast;

import app.common.Verifiers;
import app.support.ValueChecks;

public final class GeneratedMessageC extends GeneratedMessageBase
    implements MessageLiteOrBuilder {
  /**
   * Created ahead of the static block, since static initializers run in textual order, so the
   * registered value is non-null.
   */
  private static final GeneratedMessageC DEFAULT_INSTANCE = new GeneratedMessageC();
  private int require_0;
  private EmbeddedMessage type_;
  private int require_1;
  private int require_2;
  private int utf8ValidationStrategy_;
  private int requireUtf8_;
  private int recursionLimit_;

  public static GeneratedMessageC getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registers the default instance with the base class.
    GeneratedMessageBase.registerDefaultInstance(GeneratedMessageC.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Operation codes are one-based.
    switch (method - 1) {
      // Code 4, shifted to case 3, gives a new empty message.
      case 3:
        {
          return new GeneratedMessageC();
        }
      case 4:
        {
          return new DefaultMessageBuilder();
        }
      case 2:
        {
          // Code 3: a new RawMessageInfo on every call, pairing the default instance with the info
          // string and this table.
          Object[] objects =
              new Object[] {
                "", "",
                "", ValueChecks.VERIFIER,
                "", "",
                "", "",
                Verifiers.VERIFIER,
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 5:
        {
          // Code 6: the shared default, not a copy.
          return DEFAULT_INSTANCE;
        }
      case 0:
        {
          return (byte) 1;
        }
    }
    // Codes without a case, such as 2, 7, 0 or negative values, return null.
    return null;
  }
}
