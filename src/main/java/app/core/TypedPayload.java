/*
 * Holds an int kind tag together with a raw byte array payload.
 */
package app.core;

public final class TypedPayload {

    public final int kind;

    public final byte[] data;

    public TypedPayload(int kind, byte[] data) {
        this.kind = kind;
        this.data = data;
    }
}
