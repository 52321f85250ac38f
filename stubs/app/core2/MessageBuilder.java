// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, as the bundled copies name it: edits a copy once a message is built.
package app.core2;

public class MessageBuilder<M extends GeneratedMessage, B extends MessageBuilder<M, B>> implements Cloneable {
    public M instance;
    public boolean isBuilt;

    public MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    public void copyOnWrite() {
        if (isBuilt) {
            instance = instance.copy();
            isBuilt = false;
        }
    }

    /**
     * No isInitialized check, unlike protobuf-lite.
     */
    public M build() {
        isBuilt = true;
        return instance;
    }
}
