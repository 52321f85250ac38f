@file:JvmName("TimeUnits")

package com.bitmovin.player.core.source3

internal fun Long.millisToSeconds(): Double = TimeUnitsKt.millisToSeconds(this)

/**
 * Without this name, this function and the Long extension above share the JVM signature
 * millisToSeconds(long) and clash.
 */
@JvmName("millisToSecondsOf")
internal fun millisToSeconds(millis: Long): Double = TimeUnitsKt.millisToSeconds(millis)

internal fun Double.secondsToMillis(): Long = TimeUnitsKt.secondsToMillis(this)

internal fun Double.secondsToMicros(): Long = TimeUnitsKt.secondsToMicros(this)

/**
 * Truncates toward zero: 1.9999 s gives 1999 ms, and -0.0015 s gives -1 ms.
 */
internal fun Double.toMilliseconds(): Long = (this * 1000).toLong()

internal fun Long.toSeconds(): Double = this / 1000.0
