/*
 * Declares one update step in Kotlin's suspend calling convention, with a Continuation.
 */
package com.bitmovin.player.core.buffer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BufferUpdateService 
{
	public abstract Object update(
			final Continuation<? super Unit> continuation);
}
