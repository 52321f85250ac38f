// Stand-in for a shared holder created with its kind.
package core;

public final class SharedHolder {
    public final int kind;

    public SharedHolder(int kind) {
        this.kind = kind;
    }
}
