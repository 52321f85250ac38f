// Stands in for the cast SDK's bundled protobuf-lite UninitializedMessageException under its shrunk name.
package com.google.android.gms.internal.cast;

public final class zzuq extends RuntimeException {
    public zzuq() {
        super("Message was missing required fields.");
    }
}
