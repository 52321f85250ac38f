/*
 * Protobuf-style message with flags, mode and source ints. The static block creates the default
 * instance and registers it under this class. Builders and the generated base reach it through
 * getDefaultInstance and through dynamicMethod's code dispatch.
 */
package app.cast;

import m5.ControllerOptions;

public final class ControllerOptionsMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ControllerOptionsMessage DEFAULT_INSTANCE;
    private int flags_;
    private int mode_;
    private int source_;

    @Override // app.cast.GeneratedMessageBase
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, index 0 returns the initialized marker byte 1, 2 the schema info, 3 a
        // fresh message, 4 a builder and 5 the default instance. Example: dynamicMethod(6) gives
        // index 5 and returns DEFAULT_INSTANCE.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ControllerOptionsMessage();
            }
            if (index == 4) {
                return new ControllerOptionsMessageBuilder();
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ControllerOptions.MODE, "", ControllerOptions.MODE});
    }

    public static ControllerOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ControllerOptionsMessage controllerOptionsMessage = new ControllerOptionsMessage();
        DEFAULT_INSTANCE = controllerOptionsMessage;
        registerDefaultInstance(ControllerOptionsMessage.class, controllerOptionsMessage);
    }
}
