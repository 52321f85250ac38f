/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.bitmovin.player.core.hlsdaterange;

public final class DateRangeUtils {
}
