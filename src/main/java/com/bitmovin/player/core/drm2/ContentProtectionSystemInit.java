/*
 * Exposes, through invoke, the result of EnumEntriesKt.b for the ContentProtectionSystem enum.
 * Each value from values() is paired by position with the lowercase names widevine, playready and
 * clearkey, and none of them carries annotations. INSTANCE is a shared instance.
 */
package com.bitmovin.player.core.drm2;

import java.lang.annotation.Annotation;

import functions.PreparedCallback;

import lambda.KotlinLambda;

import serialization.EnumEntriesKt;

public final class ContentProtectionSystemInit extends KotlinLambda implements PreparedCallback {
    public static final ContentProtectionSystemInit INSTANCE = new ContentProtectionSystemInit();

    public ContentProtectionSystemInit() {
        super(0);
    }

    public final Object invoke() {
        return EnumEntriesKt.b("com.bitmovin.player.drm.ContentProtectionSystem", ContentProtectionSystem.values(), new String[]{"widevine", "playready", "clearkey"}, new Annotation[][]{null, null, null});
    }
}
