/*
 * Marker annotation for types and methods, recorded in class files but not kept for runtime
 * reflection.
 */
package com.bitmovin.player.analytics.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface InternalBitmovinApi {
}
