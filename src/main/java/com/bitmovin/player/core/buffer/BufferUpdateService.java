package com.bitmovin.player.core.buffer;

import ul.Unit;

import kotlin.coroutines.Continuation;

public interface BufferUpdateService 
{
	/**
	 * Completion is delivered through the continuation, which expects Unit.
	 */
	public abstract Object getBufferState(
			final Continuation<? super Unit> continuation);
}
