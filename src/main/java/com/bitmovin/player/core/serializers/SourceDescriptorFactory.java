/*
 * Supplies, through invoke, the value that SourceConfigSurrogate2 stores in lazySerializer: a
 * dn.k_2 keyed on the SourceConfigSurrogate2 class with two subclasses.
 */
package com.bitmovin.player.core.serializers;

import java.lang.annotation.Annotation;

public final class SourceDescriptorFactory extends hm.q_2 implements gm.a_2 {
    public static final SourceDescriptorFactory INSTANCE = new SourceDescriptorFactory();

    public SourceDescriptorFactory() {
        super(0);
    }

    /**
     * Builds a new instance on each call; the subclass array and the serializer array both list
     * offline first and regular second, and that pairing must be kept.
     */
    @Override
    public Object invoke() {
        // sealed serializer over the offline and regular source config surrogates
        return new dn.k_2<>(hm.j0_2.a(SourceConfigSurrogate2.class), new kotlin.reflect.KClass[]{
            hm.j0_2.a(OfflineSourceConfigSurrogate.class),
            hm.j0_2.a(SourceConfigSurrogate.class)
        }, new kotlinx.serialization.KSerializer[]{
            OfflineSourceConfigSurrogate.OfflineSourceConfigSurrogateSerializer.INSTANCE,
            SourceConfigSurrogate.Serializer.instance
        }, new Annotation[0]);
    }
}
