/*
 * Protobuf-style message that holds one optional nested ConfigPayload. The static block creates a
 * shared default instance and registers it. newMessageType then answers the runtime's numbered
 * requests for the initialization flag, schema info, new instances, builders and the default.
 */
package app.core2;

public final class ConfigMessage extends WrapperMessage implements MessageType {

  private int bitField;

  private ConfigPayload nested;

  private static final ConfigMessage DEFAULT_INSTANCE;

  static {
    ConfigMessage msg = new ConfigMessage();
    DEFAULT_INSTANCE = msg;
    // Registration comes after DEFAULT_INSTANCE is assigned, because parseFrom and
    // getDefaultInstance both hand out that field.
    WrapperMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object newMessageType(int methodToInvoke) {
    // The argument is shifted down by one. So 1 returns the byte 1, 3 the schema holder, 4 a fresh
    // message, 5 a builder and 6 the default instance, while 2 and any other value give null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[2];
        ConfigMessage defaultInstance = DEFAULT_INSTANCE;
        objects[0] = "";
        objects[1] = "";
        return new EmptyByteStringHolder(defaultInstance, "", objects);
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage parseFrom(ByteSequence bString, ExtensionLookup pmRegistry) {
    // Parsing starts from the registered default instance and casts the result back to this type.
    return (ConfigMessage) WrapperMessage.parseMessage(DEFAULT_INSTANCE, bString, pmRegistry);
  }

  /**
   * Returns the nested payload, or its default instance when it is not set.
   */
  public final ConfigPayload getNested() {
    ConfigPayload vars = nested;
    return vars == null ? ConfigPayload.getDefaultInstance() : vars;
  }
}
