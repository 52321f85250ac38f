/*
 * Keeps the attribute-list pattern for AttributeParser in a static Lazy field, which the parser
 * reads through getValue.
 */
package com.bitmovin.player.core.source3;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import runtime.KotlinLambda;

import text.Regex;

public final class AttributeRegexHolder {
    public static final Lazy attributePattern = (Lazy) com.google.gson.internal.b_2.b(AttributeRegexInit.INSTANCE);

    public static final class AttributeRegexInit extends KotlinLambda implements Function0 {
        public static final AttributeRegexInit INSTANCE = new AttributeRegexInit();

        public AttributeRegexInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The optional leading comma anchors each pair after the first. The quoted alternative
            // is tried first, so commas inside quotes stay part of the value.
            return new Regex("(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))");
        }
    }
}
