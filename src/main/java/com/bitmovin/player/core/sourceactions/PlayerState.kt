package com.bitmovin.player.core.sourceactions

private fun <T> ReadOnlyState<T>.asMutable(): MutableStateValue<T> = this as MutableStateValue<T>
