// Stand-in for protobuf-lite's Internal.ProtobufList under the name this code uses.
package app.core;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
