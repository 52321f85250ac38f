/*
 * Message type holding a bit field, a count, a nested message and a size. It registers one shared
 * default instance when the class loads. dynamicMethod answers framework requests selected by
 * number.
 */
package app.cast;

import countersenum.CountersEnumCheck;

public final class CountersMessage extends GeneratedMessageBase
        implements MessageLiteOrBuilder {
    public CountersMessage() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // The request number is shifted down by one; for example, 4 maps to case 3 and returns a
        // fresh instance, while 2 maps to case 1, which falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {
                        "",
                        "",
                        CountersEnumCheck.INSTANCE,
                        "",
                        "",
                };
                // Schema information is built from the default instance together with the object
                // array above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CountersMessage();
            case 4:
                return new CountersMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final CountersMessage DEFAULT_INSTANCE;

    private int bitField;
    private int count;
    private NestedCounters nestedMessage;
    private int size;

    static {
        // The default instance must exist before it is registered, because registration passes it
        // to the base class.
        DEFAULT_INSTANCE = new CountersMessage();
        GeneratedMessageBase.registerDefaultInstance(CountersMessage.class, DEFAULT_INSTANCE);
    }

    public static CountersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
