/*
 * Configures the Json used for offline content. It builds a serializers module with contextual
 * serializers for the offline content, source, offline source, thumbnail and VR types. It adds
 * OfflineSourceConfig as a polymorphic subclass of SourceConfig and sets the same flags as the
 * source and cast configurations. OfflineModuleInit applies it on top of Json.Default. Unlike the
 * source configuration, it registers OfflineContent and not SubtitleTrack.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.core.serializers.OfflineContentSerializer;
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serializers.SourceConfigSerializer;
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serializers.VrConfigSerializer;
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer;
import com.bitmovin.player.offline.OfflineContent;

import app.core.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import lang.KotlinUnit;

import kotlinx.serialization.modules.SerializersModuleBuilder;

import runtime.KotlinLambda;
import runtime.Reflection;

public final class OfflineJsonConfig extends KotlinLambda implements Function1 {
    public static final OfflineJsonConfig INSTANCE = new OfflineJsonConfig();

    public OfflineJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        JsonBuilder builder = (JsonBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // A fresh module builder is made on each call, so each Json built from this lambda gets
        // its own set of registrations.
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(OfflineContent.class), OfflineContentSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(SourceConfig.class), SourceConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), OfflineSourceConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(VrConfig.class), VrConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class), VrViewingWindowConfigSerializer.INSTANCE);
        // Registers OfflineSourceConfig under SourceConfig. A value serialized polymorphically as
        // SourceConfig but holding an OfflineSourceConfig is written with its subclass named in
        // the discriminator field, and is read back as an OfflineSourceConfig.
        SerializersRegistry.registerPolymorphic(
                moduleBuilder,
                Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class),
                OfflineSourceConfigSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(SourceConfig.class));
        builder.setSerializersModule(moduleBuilder.build());
        // encodeDefaults writes properties even when they equal their defaults. The discriminator
        // key is jvmType rather than the library default. ignoreUnknownKeys lets stored JSON that
        // has extra fields still decode.
        builder.setEncodeDefaults(true);
        builder.setClassDiscriminator("jvmType");
        builder.setIgnoreUnknownKeys(true);
        return KotlinUnit.INSTANCE;
    }
}
