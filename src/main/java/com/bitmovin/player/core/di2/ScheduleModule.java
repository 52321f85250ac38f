/*
 * Declares an empty final class, taken by ScheduleGuard's constructor.
 */
package com.bitmovin.player.core.di2;

public final class ScheduleModule {
}
