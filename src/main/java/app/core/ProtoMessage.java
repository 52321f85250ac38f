/*
 * Message type with one shared default instance, registered with the base class when the class
 * loads. dynamicMethod answers the base class's numbered requests.
 */
package app.core;

public final class ProtoMessage extends ProtoMessageBase<ProtoMessage, ProtoMessageBuilder> implements ProtoMessageView {

  private static final ProtoMessage defaultInstance = new ProtoMessage();
  private int flags;
  private String value = "";

  public static ProtoMessage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg) {
    // Requests are 1-based: 1 gives byte 1, 3 schema info, 4 a new message, 5 a new builder and 6
    // the default; 2 and other numbers give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new SchemaInfo(defaultInstance, "", new Object[] {"", ""});
      case 3:
        return new ProtoMessage();
      case 4:
        return new ProtoMessageBuilder();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }

  static {
    ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }
}
