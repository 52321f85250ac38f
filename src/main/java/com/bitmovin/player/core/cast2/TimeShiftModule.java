/*
 * Declares no fields, constructors or methods, so it carries no behavior.
 */
package com.bitmovin.player.core.cast2;

public final class TimeShiftModule {
}
