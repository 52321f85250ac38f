/*
 * Declares an empty final class, used as ChildServiceGuard's field type.
 */
package com.bitmovin.player.core.di2;

public final class ChildServiceHolder {
}
