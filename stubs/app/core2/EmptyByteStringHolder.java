// Stand-in for protobuf-lite's RawMessageInfo under the name this code uses: a message's default instance and schema data.
package app.core2;

public class EmptyByteStringHolder implements MessageInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public EmptyByteStringHolder(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
