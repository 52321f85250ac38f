// Stands in for kotlin.LazyKt under a shrunk name, merged with one of the cast SDK's protobuf enum verifiers (t0).
package com.google.gson.internal;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    public static final b_2 t0 = new b_2();

    private b_2() {
    }

    /** lazy */
    public static <T> ul.m_2<T> b(Function0<? extends T> initializer) {
        return new ul.m_2<>(initializer);
    }

    /** lazy */
    public static <T> ul.m_2<T> e(Function0<? extends T> initializer) {
        return new ul.m_2<>(initializer);
    }
}
