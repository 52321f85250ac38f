// Stands in for kotlin.jvm.internal.Ref.DoubleRef (element shrunk to f).
package hm;

public final class DoubleRef implements java.io.Serializable {
    public double f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
