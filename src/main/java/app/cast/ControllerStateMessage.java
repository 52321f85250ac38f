/*
 * Generated-style message carrying a status, a timestamp, flags and an Object-typed value. Its
 * operations are dispatched through dynamicMethod, and a single default instance is registered
 * when the class loads.
 */
package app.cast;

public final class ControllerStateMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ControllerStateMessage DEFAULT_INSTANCE;
    private int status = 0;
    private long timestamp;
    private int flags;
    private Object stringValue;

    public ControllerStateMessage() {
    }

    // Dispatches on the requested operation: 0 initialization state, 2 message info,
    // 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int i, Object object) {
        // The same shift applies as in the settings message: the operation code minus one picks
        // the case, and unlisted codes fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String empty = "";
                // The schema array has four entries and, unlike the settings message, names no
                // nested message class.
                Object[] objects = {empty, empty, empty, empty, };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new ControllerStateMessage();
            case 4:
                return new ControllerStateMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ControllerStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is created before registration, so getDefaultInstance returns it once the
        // class is initialized.
        DEFAULT_INSTANCE = new ControllerStateMessage();
        GeneratedMessageBase.registerDefaultInstance(ControllerStateMessage.class, DEFAULT_INSTANCE);
    }
}
