// Stands in for kotlin.jvm.internal.Ref.ObjectRef (element shrunk to f).
package hm;

public final class ObjectRef<T> implements java.io.Serializable {
    public T f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
