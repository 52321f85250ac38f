/*
 * Builds a message by keeping a working instance created from an immutable default instance.
 * Writes must first call copyOnWrite, which replaces a frozen working instance with a fresh
 * mutable copy merged from it. buildPartial freezes the working instance through its schema and
 * returns it, so the next write copies again instead of changing a built message. build also
 * checks initialization through dynamicMethod(1) and throws if the check fails. clone gets a
 * sibling builder through dynamicMethod(5).
 */
package app.cast;

import com.google.android.gms.internal.cast.zzuq;

import java.util.Objects;

public class MessageBuilder<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    public MessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        // The default instance must already be immutable; a mutable one makes the constructor
        // throw IllegalArgumentException.
        if (!messagetype.isMutable()) {
            this.instance = messagetype.newMutableInstance();
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public final MessageBuilder mergeFrom(GeneratedMessageBase generatedMessageBase) {
        // Merging the builder's own default instance adds nothing, so it is skipped.
        if (!this.defaultInstance.equals(generatedMessageBase)) {
            // A working instance frozen by buildPartial is copied first, so the merge never
            // changes an already built message.
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            GeneratedMessageBase generatedMessageBase2 = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase2.getClass()).mergeFrom(generatedMessageBase2, generatedMessageBase);
        }
        return this;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // dynamicMethod(5) gives index 4 in the message classes, which returns a new builder. The
        // clone then shares the frozen instance from buildPartial, and whichever builder writes
        // next copies it.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null);
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }

    public final MessageType build() {
        MessageType message = buildPartial();
        // The message answers dynamicMethod(1) with its initialized marker. 1 means initialized
        // and 0 means not initialized. Any other value triggers a schema check, whose result is
        // passed back through dynamicMethod(2, ...): the message if initialized, null if not.
        byte byteValue = ((Byte) message.dynamicMethod(1, null)).byteValue();
        boolean initialized = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                boolean schemaInitialized = SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
                message.dynamicMethod(2, schemaInitialized ? message : null);
                initialized = schemaInitialized;
            }
        }
        if (initialized) {
            return message;
        }
        // An uninitialized message is not returned. The zzuq exception is thrown instead.
        throw new zzuq();
    }

    public final MessageType buildPartial() {
        // An already frozen instance is returned as is, so repeated calls return the same object.
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        }
        GeneratedMessageBase generatedMessageBase = this.instance;
        Objects.requireNonNull(generatedMessageBase);
        // The schema freezes the field contents before markImmutable sets the instance flag, so
        // both are frozen by the time the instance is returned.
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase.getClass()).makeImmutable(generatedMessageBase);
        generatedMessageBase.markImmutable();
        return (MessageType) this.instance;
    }

    public final void copyOnWrite() {
        if (this.instance.isMutable()) {
            return;
        }
        copyOnWriteInternal();
    }

    public final void copyOnWriteInternal() {
        // The new instance starts from the default's mutable copy and gets the current contents
        // merged into it, so earlier values carry over into the writable instance.
        GeneratedMessageBase mutableInstance = this.defaultInstance.newMutableInstance();
        GeneratedMessageBase generatedMessageBase = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(mutableInstance.getClass()).mergeFrom(mutableInstance, generatedMessageBase);
        this.instance = mutableInstance;
    }
}
