package com.facebook.imageutils;

import app.core.dc2;
import app.core.gm1;

/**
 * The checks the ads SDK's graph runs on what it provides, merged with the provider of its gm1
 * service.
 */
public final class c_2 implements dc2<gm1> {
    public static final c_2 t0 = new c_2();

    @Override
    public gm1 zzb() {
        return new gm1();
    }

    /** Fails when a provided value is null. */
    public static <T> T f(T reference) {
        // Throws with this message when the reference is null.
        return dagger.internal.Preconditions.checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Fails when a builder's required module was not set. */
    public static <T> void i(T requirement, Class<T> type) {
        // Throws when requirement is null, naming type as the module that was not set.
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, type);
    }
}
