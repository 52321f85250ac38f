/*
 * Immutable snapshot of player timeline facts that ExoPlayerBufferTimeProvider reads on each
 * query. isMultiPeriod switches its range methods to fallback or null results, isDashLiveStream
 * enables the offset in toPlaybackTime, and the three long positions are scaled by 1000 there.
 * equals and hashCode cover all five fields, so snapshots compare by value.
 */
package com.bitmovin.player.core.buffer;

public final class ExoPlayerInfo 
{
	public final boolean isMultiPeriod;
	public final long bufferedPosition;
	public final long windowStartTime;
	public final long periodPositionInWindow;
	public final boolean isDashLiveStream;
	
	public ExoPlayerInfo(
			final boolean multiPeriod,
			final long bufferedPosition,
			final long windowStartTime,
			final long periodPositionInWindow,
			final boolean dashLiveStream) 
	{
		this.isMultiPeriod = multiPeriod;
		this.bufferedPosition = bufferedPosition;
		this.windowStartTime = windowStartTime;
		this.periodPositionInWindow = periodPositionInWindow;
		this.isDashLiveStream = dashLiveStream;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = 
				androidx.room.a_2.b("ExoPlayerInfo(isMultiPeriod=").append(this.isMultiPeriod).append(", bufferedPosition=").append(this.bufferedPosition).append(", windowStartTime=")
				.append(this.windowStartTime).append(", periodPositionInWindow=").append(this.periodPositionInWindow).append(", isDashLiveStream=");
		
	    return androidx.appcompat.view.b_2.c(builder, this.isDashLiveStream, ')');
	}

	@Override
	public boolean equals(final Object other) {
		if(this != other) 
		{
			if(!(other instanceof ExoPlayerInfo)) {
				return false;
			} else 
			{
				final ExoPlayerInfo info = (ExoPlayerInfo)other;
				if(this.isMultiPeriod != info.isMultiPeriod) 
				{
					return false;
				} 
				else if(this.bufferedPosition != info.bufferedPosition) 
				{
					return false;
				} 
				else if(this.windowStartTime != info.windowStartTime) 
				{
					return false;
				} 
				else if(this.periodPositionInWindow != info.periodPositionInWindow) 
				{
					return false;
				} 
				else if(this.isDashLiveStream != info.isDashLiveStream) 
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
		int booleanHash;
		
		if(this.isMultiPeriod) 
		{
			// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
			booleanHash = 1231;
		} 
		else 
		{
			booleanHash = 1237;
		}
		
		long position = this.bufferedPosition;
		// Each long is folded as Long.hashCode does, value ^ (value >>> 32) cast to int, so
		// bufferedPosition 5 contributes 5. Each step multiplies by 31 before adding the next
		// field.
		int result = ((((booleanHash * 31 + (int)(position ^ position >>> 32)) * 31
				+ (int)(this.windowStartTime ^ this.windowStartTime >>> 32)) * 31
				+ (int)(this.periodPositionInWindow ^ this.periodPositionInWindow >>> 32)) * 31);

		if(this.isDashLiveStream) 
		{
			booleanHash = 1231;
		} 
		else 
		{
			booleanHash = 1237;
		}
		
		// The second boolean is added last without another multiply, following the usual 31-based
		// field hash.
		return result + booleanHash;
	}
}
