/*
 * Message type with metadata, items, options and an int id list, built through EmptyMessage
 * builders.
 */
package app.cast;

import cast.ControllerEvent;

public final class ProtoMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ListConverter messageInfoFactory = new com.google.gson.internal.d_2();
    private MetadataMessage metadata;
    private ByteSequence items = EmptyByteStringHolder.EMPTY;
    private OptionsMessage options;
    private IntList ids = IntArrayList.EMPTY;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Same selector layout as DiscoveryConfig: 4 gives an EmptyMessage builder, 3 builds field
        // info with ItemEntry as the nested type.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ItemEntry.class, "", com.google.gson.internal.d_2.w0});
            case 3:
                return new ProtoMessage();
            case 4:
                return new EmptyMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static EmptyMessage newBuilder() {
        return (EmptyMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMetadata(ProtoMessage message, MetadataMessage metadata) {
        message.metadata = metadata;
        // Bit 1 of bitField marks metadata as set.
        message.bitField |= 1;
    }

    public static void addAllIds(ProtoMessage message, Iterable iterable) {
        IntList ids = message.ids;
        // A list that isn't mutable is replaced by a copy before appending: capacity 10 if empty,
        // else double the size, so 4 ids give capacity 8.
        if (!((BaseProtoList) ids).mutable) {
            IntArrayList intList = (IntArrayList) ids;
            int i = intList.size;
            message.ids = intList.copyWithCapacity(i == 0 ? 10 : i + i);
        }
        // Each event contributes its number, so ids keeps the events' order.
        for (ControllerEvent event : (Iterable<ControllerEvent>) iterable) {
            ((IntArrayList) message.ids).addInt(event.number);
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
