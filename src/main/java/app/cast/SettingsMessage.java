/*
 * Message type with two flags, a nested message, a further flag, start and end times, a label and
 * a repeated value list. It registers a shared default instance when the class loads.
 * dynamicMethod serves framework requests by number, with the same case layout as the other
 * generated messages.
 */
package app.cast;

import parsing.DefaultParser;
import settingsenum.SettingsEnumCheck;

public final class SettingsMessage extends GeneratedMessageBase
        implements MessageLiteOrBuilder {
    public SettingsMessage() {
        // Non-null initial values mean that every fresh instance, DEFAULT_INSTANCE included,
        // starts with an empty label and an empty list.
        label = "";
        items = PackedValueList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Request numbers are shifted down by one; for example, 1 maps to case 0 and returns 1,
        // and 6 maps to case 5 and returns the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        SettingsEnumCheck.INSTANCE,
                        "",
                        "",
                        "",
                };
                // Schema information is built from the default instance together with the object
                // array above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * A single parser instance is shared by the class.
     */
    private static final ParserSpec PARSER = new DefaultParser();

    private int bitField;
    private boolean enabled;
    private boolean visible;
    private NestedSettings nestedMessage;
    private boolean flag;
    private long startTime;
    private long endTime;
    private String label;
    private RepeatedValues items;

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        // The instance is created before registration, so the base class receives it fully
        // constructed.
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
