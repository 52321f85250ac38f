/*
 * Protobuf-style message with flags, mode and status ints. The static block creates and registers
 * its single default instance. dynamicMethod answers the base class and builders by code: the
 * initialized marker, schema info built with enum verifiers, a new instance, a new builder or the
 * default.
 */
package app.cast;

import a7.EnumVerifiers;
import app.bridge.ConfigKeys;

public final class ControllerStatusMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ControllerStatusMessage DEFAULT_INSTANCE;
    private int flags_;
    private int mode_;
    private int status_;

    @Override // app.cast.GeneratedMessageBase
    public final Object dynamicMethod(int i, Object obj) {
        // Example: MessageBuilder.build calls dynamicMethod(1), which gives index 0 and returns
        // byte 1, so build accepts the message without a schema check. Index 4 returns a
        // ControllerStatusMessageBuilder.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ControllerStatusMessage();
            }
            if (index == 4) {
                return new ControllerStatusMessageBuilder();
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.STATUS_MODE, "", ConfigKeys.STATUS_VALUE});
    }

    public static ControllerStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ControllerStatusMessage controllerStatusMessage = new ControllerStatusMessage();
        DEFAULT_INSTANCE = controllerStatusMessage;
        registerDefaultInstance(ControllerStatusMessage.class, controllerStatusMessage);
    }
}
