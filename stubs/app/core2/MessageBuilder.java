// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, as the bundled copies name it: edits a copy once a message is built.
package app.core2;

public class MessageBuilder<M extends GeneratedMessage, B extends MessageBuilder<M, B>> implements Cloneable {
    public M instance;
    private boolean built;

    public MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public M build() {
        built = true;
        return instance;
    }
}
