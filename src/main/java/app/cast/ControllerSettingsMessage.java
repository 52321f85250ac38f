/*
 * Generated-style message holding controller settings, one field of which is a nested message. Its
 * behaviour is reached through dynamicMethod, which returns the schema info, a fresh instance, a
 * builder or the shared default instance. That default instance is created once when the class
 * loads.
 */
package app.cast;

import app.svgpath.PathBuilder;
import app.svgpath.SchemaFieldTable;

public final class ControllerSettingsMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ControllerSettingsMessage DEFAULT_INSTANCE;
    private long startTime;
    private int interval;
    private ByteSequence extras;
    private int flags;
    private int priority;
    private int limit;
    private NestedMessage source;
    private int mode;

    /**
     * Extras starts as the shared empty byte sequence, so the field is not null on a new instance.
     */
    public ControllerSettingsMessage() {
        this.extras = EmptyByteStringHolder.EMPTY;
    }

    // Dispatches on the requested operation: 0 initialization state, 2 message info,
    // 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int i, Object object) {
        // Subtracting one shifts the incoming operation code, so an incoming 3 selects case 2 and
        // an incoming 6 selects case 5.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String empty = "";
                Object[] objects = {empty, empty, empty, PathBuilder.sharedInstanceF, empty, SchemaFieldTable.sharedInstance, empty,
                        com.google.ads.interactivemedia.v3.impl.i_2.z0, empty, com.google.gson.internal.e_2.f0, empty, empty,
                        NestedMessage.class, };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new ControllerSettingsMessage();
            case 4:
                return new ControllerSettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Any other operation code, including case 1 after the shift, returns null.
        return null;
    }

    public static ControllerSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance must exist before it is registered, because both case 5 and
        // getDefaultInstance return this same object.
        DEFAULT_INSTANCE = new ControllerSettingsMessage();
        GeneratedMessageBase.registerDefaultInstance(ControllerSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
