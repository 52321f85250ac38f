/*
 * Gives read-only state values a cast to their mutable type.
 */
@file:JvmName("StateKt")

package com.bitmovin.player.core.sourceactions

@JvmName("asMutable")
fun <T> ReadOnlyState<T>.asMutableState(): MutableStateValue<T> = this as MutableStateValue<T>
