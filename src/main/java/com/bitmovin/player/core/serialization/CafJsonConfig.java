/*
 * Configures a kotlinx.serialization Json builder for cast source options. CafModuleInit passes it
 * to Json(Json.Default, ...), so the result starts from the default settings and then applies
 * these. It registers a single contextual serializer, for CafSourceOptions, plus the same three
 * flags used by the offline and source configurations.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.core.serializers.CafSourceOptionsSerializer;

import app.core.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import lang.KotlinUnit;

import kotlinx.serialization.modules.SerializersModuleBuilder;

import runtime.KotlinLambda;
import runtime.Reflection;

public final class CafJsonConfig extends KotlinLambda implements Function1 {
    public static final CafJsonConfig INSTANCE = new CafJsonConfig();

    public CafJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        JsonBuilder builder = (JsonBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(CafSourceOptions.class), CafSourceOptionsSerializer.INSTANCE);
        builder.setSerializersModule(moduleBuilder.build());
        // Properties equal to their defaults are still written, polymorphic values carry their
        // type under the jvmType key, and decoding skips unknown keys instead of failing.
        builder.setEncodeDefaults(true);
        builder.setClassDiscriminator("jvmType");
        builder.setIgnoreUnknownKeys(true);
        // A Kotlin builder lambda returns Unit, so the configured builder itself is the only
        // output.
        return KotlinUnit.INSTANCE;
    }
}
