/*
 * Holds four Json instances for the player, each in a Lazy field paired with an init lambda that
 * calls Json(Json.Default, config). The fallback instance uses PlayerJsonModule; the offline,
 * source and cast instances use the matching configuration lambdas. JsonProvider hands out the
 * fallback instance through getValue. registerPolymorphic is the shared helper that the offline
 * and source configurations call to add OfflineSourceConfig under SourceConfig.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.modules.PolymorphicModuleBuilder;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.Lazy;

import kotlinx.serialization.modules.SerializersModuleBuilder;

import kotlin.reflect.KClass;

import runtime.KotlinLambda;

import kotlinx.serialization.KSerializer;

public final class SerializersRegistry {
    /**
     * Each field is the result of passing an init object to b_2.b, cast to Lazy. Readers go
     * through getValue, as JsonProvider does for this one.
     */
    public static final Lazy fallbackJson = (Lazy) com.google.gson.internal.b_2.b(FallbackModuleInit.INSTANCE);
    public static final Lazy offlineJson = (Lazy) com.google.gson.internal.b_2.b(OfflineModuleInit.INSTANCE);
    public static final Lazy sourceJson = (Lazy) com.google.gson.internal.b_2.b(SourceModuleInit.INSTANCE);
    public static final Lazy cafJson = (Lazy) com.google.gson.internal.b_2.b(CafModuleInit.INSTANCE);

    // Registers the given subclass serializer under each of the given base classes.
    public static final void registerPolymorphic(SerializersModuleBuilder moduleBuilder, KClass subclass,
            KSerializer serializer, KClass... baseClasses) {
        // With no base classes the loop runs zero times and nothing is registered. A null varargs
        // array would throw a NullPointerException here.
        for (KClass baseClass : baseClasses) {
            // A separate builder is used for each base class, with null as the base serializer, so
            // each base gets only this one subclass entry from this call.
            PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(baseClass, null);
            polymorphicModuleBuilder.subclass(subclass, serializer);
            // buildTo copies the collected subclass entry into moduleBuilder; without it the
            // registration would never reach the module.
            polymorphicModuleBuilder.buildTo(moduleBuilder);
        }
    }

    public static final class FallbackModuleInit extends KotlinLambda implements Function0 {
        public static final FallbackModuleInit INSTANCE = new FallbackModuleInit();

        public FallbackModuleInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Json(from, builder) starts from Json.Default's settings and applies the lambda; the
            // other three inits do the same with their own configuration.
            return JsonKt.Json(Json.Default, PlayerJsonModule.INSTANCE);
        }
    }

    public static final class OfflineModuleInit extends KotlinLambda implements Function0 {
        public static final OfflineModuleInit INSTANCE = new OfflineModuleInit();

        public OfflineModuleInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return JsonKt.Json(Json.Default, OfflineJsonConfig.INSTANCE);
        }
    }

    public static final class SourceModuleInit extends KotlinLambda implements Function0 {
        public static final SourceModuleInit INSTANCE = new SourceModuleInit();

        public SourceModuleInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return JsonKt.Json(Json.Default, SourceJsonConfig.INSTANCE);
        }
    }

    public static final class CafModuleInit extends KotlinLambda implements Function0 {
        public static final CafModuleInit INSTANCE = new CafModuleInit();

        public CafModuleInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return JsonKt.Json(Json.Default, CafJsonConfig.INSTANCE);
        }
    }
}
