// Stand-in for a serializer created with its kind.
package app.core;

public final class Serializer {
    public final int kind;

    public Serializer(int kind) {
        this.kind = kind;
    }
}
