/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.bitmovin.player.core.di2;

public abstract class TimelineModule {
}
