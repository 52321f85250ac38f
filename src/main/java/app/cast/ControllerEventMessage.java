/*
 * Protobuf-style message with flags, mode, status and timestamp fields. Its one shared default
 * instance is created and registered in the static block. The base class and MessageBuilder
 * request behaviour through dynamicMethod, which selects the answer by a small integer code.
 */
package app.cast;

import app.bridge2.EnumVerifiers;

public final class ControllerEventMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ControllerEventMessage DEFAULT_INSTANCE;
    private int flags_;
    private int mode_;
    private int status_;
    private long timestamp_;

    @Override // app.cast.GeneratedMessageBase
    public final Object dynamicMethod(int i, Object obj) {
        // The code is shifted down by one. Example: dynamicMethod(1) gives index 0 and returns
        // byte 1, which build reads as "initialized". dynamicMethod(5) gives index 4 and returns a
        // new builder. Index 2 returns the schema info, 3 a new message, 5 the default instance,
        // and any other index returns null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ControllerEventMessage();
            }
            if (index == 4) {
                return new ControllerEventMessageBuilder();
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.EVENT_MODE, "", ""});
    }

    public static ControllerEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ControllerEventMessage controllerEventMessage = new ControllerEventMessage();
        DEFAULT_INSTANCE = controllerEventMessage;
        registerDefaultInstance(ControllerEventMessage.class, controllerEventMessage);
    }
}
