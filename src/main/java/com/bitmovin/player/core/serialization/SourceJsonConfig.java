/*
 * Configures the Json used for source configurations. It registers contextual serializers for the
 * source, offline source, thumbnail, VR and subtitle track types, and registers
 * OfflineSourceConfig polymorphically under SourceConfig. It also sets the shared flags, and
 * SourceModuleInit applies it over Json.Default. It registers SubtitleTrack where the offline
 * configuration registers OfflineContent; the other registrations are the same.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serializers.SourceConfigSerializer;
import com.bitmovin.player.core.serializers.SubtitleTrackSerializer;
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serializers.VrConfigSerializer;
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer;

import app.core.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import lang.KotlinUnit;

import kotlinx.serialization.modules.SerializersModuleBuilder;

import runtime.KotlinLambda;
import kotlin.jvm.internal.Reflection;

public final class SourceJsonConfig extends KotlinLambda implements Function1 {
    public static final SourceJsonConfig INSTANCE = new SourceJsonConfig();

    public SourceJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        JsonBuilder builder = (JsonBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        // A property marked contextual and declared with one of these types is written and read by
        // the serializer given here, not a generated one.
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(SourceConfig.class), SourceConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), OfflineSourceConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(VrConfig.class), VrConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class), VrViewingWindowConfigSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), SubtitleTrackSerializer.INSTANCE);
        // Same polymorphic registration as in the offline configuration, so JSON whose jvmType
        // names OfflineSourceConfig can be decoded where a SourceConfig is expected.
        SerializersRegistry.registerPolymorphic(
                moduleBuilder,
                Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class),
                OfflineSourceConfigSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(SourceConfig.class));
        builder.setSerializersModule(moduleBuilder.build());
        // encodeDefaults writes every property, so the output does not depend on the reader's
        // defaults. With ignoreUnknownKeys, fields that these classes do not declare are skipped
        // during decoding instead of failing.
        builder.setEncodeDefaults(true);
        builder.setClassDiscriminator("jvmType");
        builder.setIgnoreUnknownKeys(true);
        // The builder lambda's result is Unit; the configured builder is the only effect.
        return KotlinUnit.INSTANCE;
    }
}
