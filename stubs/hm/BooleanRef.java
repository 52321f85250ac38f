// Stands in for kotlin.jvm.internal.Ref.BooleanRef (element shrunk to f).
package hm;

public final class BooleanRef implements java.io.Serializable {
    public boolean f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
