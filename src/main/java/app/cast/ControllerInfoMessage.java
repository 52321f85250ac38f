/*
 * Protobuf-style message with flags, two strings that start empty and an int list that starts as
 * the shared empty list. dynamicMethod maps a code to an answer: the initialized marker, schema
 * info, a new instance, a new builder or the default instance. The static block creates the single
 * default instance and registers it with the base class.
 */
package app.cast;

import app.crypto.ValueConverter;

public final class ControllerInfoMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ListConverter PARSER = new ValueConverter();
    private static final ControllerInfoMessage DEFAULT_INSTANCE;
    private int flags_;
    private String name_ = "";
    private String description_ = "";
    private IntList values_ = IntArrayList.EMPTY;

    @Override // app.cast.GeneratedMessageBase
    public final Object dynamicMethod(int i, Object obj) {
        // Example: code 1 gives index 0 and returns byte 1. Code 3 gives index 2 and returns the
        // RawMessageInfo. Code 5 gives index 4 and returns a ControllerInfoMessageBuilder. Codes
        // with no matching index return null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ControllerInfoMessage();
            }
            if (index == 4) {
                return new ControllerInfoMessageBuilder();
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", com.google.gson.internal.d_2.w0});
    }

    public static ControllerInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ControllerInfoMessage controllerInfoMessage = new ControllerInfoMessage();
        DEFAULT_INSTANCE = controllerInfoMessage;
        registerDefaultInstance(ControllerInfoMessage.class, controllerInfoMessage);
    }
}
