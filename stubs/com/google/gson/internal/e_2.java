// Stands in for a shrunk merged class of the cast SDK's protobuf enum verifiers (f0).
package com.google.gson.internal;

public final class e_2 {
    public static final e_2 f0 = new e_2();

    private e_2() {
    }
}
