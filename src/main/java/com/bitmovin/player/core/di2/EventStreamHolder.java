/*
 * Declares an empty final class, taken by EventStreamGuard's constructor.
 */
package com.bitmovin.player.core.di2;

public final class EventStreamHolder {
}
