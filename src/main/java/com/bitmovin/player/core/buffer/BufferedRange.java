/*
 * Immutable pair of nullable start and end values. equals checks the type and then both fields,
 * and toString prints them under the label BufferTimeRange.
 */
package com.bitmovin.player.core.buffer;

import app.core.Intrinsics;

public final class BufferedRange 
{
	public final Double start;
	public final Double end;
	
	public BufferedRange(final Double start, final Double end) 
	{
		this.start = start;
		this.end = end;
	}
	
	@Override
	public String toString() 
	{
		final StringBuilder builder = androidx.room.a_2.b("BufferTimeRange(start=").append(this.start).append(", end=").append(this.end).append(')');
		return builder.toString();
	}
	
	@Override
	public boolean equals(final Object other) 
	{
		// The same reference is equal at once, without reading the fields.
		if(this != other) 
		{
			if(!(other instanceof BufferedRange)) 
			{
				return false;
			} 
			else 
			{
				final BufferedRange range = (BufferedRange) other;
				if(!Intrinsics.a(this.start, range.start)) 
				{
					return false;
				} else if(!Intrinsics.a(this.end, range.end)) 
				{
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() 
	{
		Double value = this.start;
		int startHash;
		int endHash = 0;
		if(value == null) 
		{
			startHash = 0;
		} else 
		{
			startHash = value.hashCode();
		}
		
		value = this.end;
		if(value != null) 
		{
			endHash = value.hashCode();
		}
		// A null bound hashes as 0, so start hash h with a null end gives h * 31, and both null
		// gives 0.
		return startHash * 31 + endHash;
	}
	
}
