/*
 * Protobuf-style message with flags, mode and source ints. Its default instance is built and
 * registered in the static block. dynamicMethod dispatches on a code to return the initialized
 * marker, schema info, a new message, a new builder or that default.
 */
package app.cast;

import app.crypto.EnumVerifiers;

public final class ControllerTrackMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ControllerTrackMessage DEFAULT_INSTANCE;
    private int flags_;
    private int mode_;
    private int source_;

    @Override // app.cast.GeneratedMessageBase
    public final Object dynamicMethod(int i, Object obj) {
        // The code minus one picks the case. Example: clone calls dynamicMethod(5), which gives
        // index 4 and returns a new ControllerTrackMessageBuilder. Unknown indexes return null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ControllerTrackMessage();
            }
            if (index == 4) {
                return new ControllerTrackMessageBuilder();
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.TRACK_MODE, ""});
    }

    public static ControllerTrackMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ControllerTrackMessage controllerTrackMessage = new ControllerTrackMessage();
        DEFAULT_INSTANCE = controllerTrackMessage;
        registerDefaultInstance(ControllerTrackMessage.class, controllerTrackMessage);
    }
}
