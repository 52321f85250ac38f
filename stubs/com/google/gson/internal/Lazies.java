// Stands in for kotlin.LazyKt under the name this code uses.
package com.google.gson.internal;

public final class Lazies {
    private Lazies() {
    }

    public static <T> ul.m_2<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new ul.m_2<>(initializer);
    }
}
