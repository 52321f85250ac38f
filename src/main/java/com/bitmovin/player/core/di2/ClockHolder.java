/*
 * Declares an empty final class, taken by ClockGuard's constructor.
 */
package com.bitmovin.player.core.di2;

public final class ClockHolder {
}
