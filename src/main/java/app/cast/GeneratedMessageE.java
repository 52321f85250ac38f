/*
 * Message type with a shared default instance registered at class load. dynamicMethod maps
 * one-based codes to a new message, a DefaultMessageBuilderC, RawMessageInfo whose table names
 * NestedMessage twice, the default, or the byte 1.
 */
package app.cast;

import app.common.Verifiers;

public final class GeneratedMessageE extends GeneratedMessageBase
    implements MessageLiteOrBuilder {
  /**
   * Created before the static block runs, because static initializers execute in textual order.
   */
  private static final GeneratedMessageE DEFAULT_INSTANCE = new GeneratedMessageE();
  private int bitField0_;
  private int label_;
  private int syntax_;
  private int type_;
  private ByteSequence class_ = EmptyByteStringHolder.EMPTY;
  /**
   * Field initializers run in order, so singular_ starts as the same object as class_, the empty
   * byte sequence.
   */
  private ByteSequence singular_ = class_;

  public static GeneratedMessageE getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registers the default instance with the base class.
    GeneratedMessageBase.registerDefaultInstance(GeneratedMessageE.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Operation codes are one-based.
    switch (method - 1) {
      case 3:
        {
          return new GeneratedMessageE();
        }
      case 4:
        {
          return new DefaultMessageBuilderC();
        }
      case 2:
        {
          // Rebuilt on every code-3 call, together with a new RawMessageInfo.
          Object[] objects =
              new Object[] {
                "", "",
                com.google.gson.internal.b_2.t0, "",
                Verifiers.ALT_VERIFIER, "",
                NestedMessage.class, "",
                NestedMessage.class, "",
                com.google.ads.interactivemedia.v3.impl.i_2.z0,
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
