/*
 * Declares an empty final class, taken by TimelineGuard's constructor.
 */
package com.bitmovin.player.core.di2;

public final class TimelineHolder {
}
