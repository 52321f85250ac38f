package app.cast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
    extends MessageBase<MessageType, BuilderType> {
    /**
     * A concurrent map lets static initializers on different threads register at the same time.
     */
    private static final Map<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
    private boolean mutable = true;

    public abstract Object dynamicMethod(int method, Object arg);

    public static void registerDefaultInstance(Class<?> cls, GeneratedMessageBase defaultInstance) {
        // The instance is frozen before it is published, so no lookup can see it mutable.
        defaultInstance.markImmutable();
        defaultInstances.put(cls, defaultInstance);
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void markImmutable() {
        mutable = false;
    }

    public final int getSerializedSize() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
    }

    public final void writeTo(ProtoWriter output) throws IOException {
        SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, output);
    }

    @SuppressWarnings("unchecked")
    public final MessageType newMutableInstance() {
        // Selector 4 maps to case 3 in subclasses, which returns a new instance.
        return (MessageType) dynamicMethod(4, null);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        // Selector 5 maps to case 4, which returns a builder.
        return (BuilderType) dynamicMethod(5, null);
    }
}
