/*
 * Answers range queries for one source from the CompositeLoader that LoaderFactory created most
 * recently, read afresh on each call. Each raw loader position goes through toValidTimeOrNull,
 * which drops unset times and swaps end-of-source for the source duration when one is known. It
 * then passes through toPlaybackTime and MediaUtils.toSeconds, and null at any step means no
 * answer. Multi-period timelines, and a missing loader for seekable queries, fall back to
 * ExoPlayerInfo or null. Those ExoPlayerInfo values count only when the queried id equals the
 * sourceId given at construction.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.media3.common.C;
import com.bitmovin.player.core.mediasource.CompositeLoader;
import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.core.sourceactions.SourceStateKt;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import app.core.Intrinsics;

public final class ExoPlayerBufferTimeProvider implements BufferTimeProvider
{
	public final String sourceId; 
	public final SourceStore2 sourceStore;
	public final LoaderFactory loaderFactory;
	
	public ExoPlayerBufferTimeProvider(
			final String sourceId,
			final SourceStore2 sourceStore, 
			final LoaderFactory loaderFactory)
	{
		Intrinsics.f(sourceId, "sourceId");
		Intrinsics.f(sourceStore, "sourceStore");
		Intrinsics.f(loaderFactory, "loaderFactory");
		
		this.sourceId = sourceId;
		this.sourceStore = sourceStore;
		this.loaderFactory = loaderFactory;
	}
	
	@Override
	public Double getBufferedRangeEnd(
			final String activeSourceId,
			final ExoPlayerInfo exoPlayerInfo)
	{
		Intrinsics.f(activeSourceId, "activeSourceId");
		Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
	
		// With several periods no buffered range is reported at all, even if a loader exists.
		if(exoPlayerInfo.isMultiPeriod)
		{
			return null;
		}
		
		final Double rangeEnd;
		final CompositeLoader lastCreatedLoader = this.loaderFactory.lastCreated;
		if(lastCreatedLoader != null)
		{
			// The range end comes from the video track's buffered position, while
			// getBufferedRangeStart reads the audio track's.
			final Long validTime = 
					this.toValidTimeOrNull(lastCreatedLoader.getBufferedPositionUs(C.TRACK_TYPE_VIDEO));
			
			rangeEnd = validTime != null ? (Double.valueOf(MediaUtils.toSeconds(this.toPlaybackTime(validTime, exoPlayerInfo)))) : null;
		} 
		else
		{
			rangeEnd = null;
		}
		
		return rangeEnd;
	}
	
	@Override
	public Double getBufferedRangeStart(
			final String activeSourceId,
			final ExoPlayerInfo exoPlayerInfo) 
	{
		Intrinsics.f(activeSourceId, "activeSourceId");
		Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
		
		if(exoPlayerInfo.isMultiPeriod) 
		{
			return null;
		}
		
		final Double rangeStart;
		final CompositeLoader lastCreatedLoader = this.loaderFactory.lastCreated;
		
		if(lastCreatedLoader != null) 
		{
			final Long validTime = 
					this.toValidTimeOrNull(lastCreatedLoader.getBufferedPositionUs(C.TRACK_TYPE_AUDIO));
			
			rangeStart = validTime != null ? (Double.valueOf(MediaUtils.toSeconds(this.toPlaybackTime(validTime, exoPlayerInfo)))) : null;
		}
		else 
		{
			rangeStart = null;
		}
		
		return rangeStart;
	}
	
	@Override
	public Double getSeekableEnd(
			final String activeSourceId,
			final ExoPlayerInfo exoPlayerInfo) 
	{
		Intrinsics.f(activeSourceId, "activeSourceId");
		Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
		
		final CompositeLoader lastCreatedLoader = this.loaderFactory.lastCreated;
		
		// Three sources, in order: multi-period uses the window-based value from getSourceEndTime,
		// no loader uses getSourceStartTime, and otherwise the loader's next load position for
		// audio is used. Only the loader value goes through toPlaybackTime.
		Long validEndTime;
		
		if(exoPlayerInfo.isMultiPeriod)
		{
			validEndTime = this.getSourceEndTime(activeSourceId, exoPlayerInfo);
		}
		else if(lastCreatedLoader == null)
		{
			validEndTime = this.getSourceStartTime(activeSourceId, exoPlayerInfo);
		}
		else
		{
			final Long validTime = 
					this.toValidTimeOrNull(lastCreatedLoader.getNextLoadPositionUs(C.TRACK_TYPE_AUDIO));
			
			validEndTime = validTime != null ? Long.valueOf(this.toPlaybackTime(validTime, exoPlayerInfo)) : null;
		}
		
		return validEndTime != null ? (Double.valueOf(MediaUtils.toSeconds((long)validEndTime))) : null;
	}
	
	@Override
	public Double getSeekableStart(
			final String activeSourceId,
			final ExoPlayerInfo exoPlayerInfo) 
	{
		Intrinsics.f(activeSourceId, "activeSourceId");
		Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
		
		final CompositeLoader lastCreatedLoader = this.loaderFactory.lastCreated;
		
		Long validEndTime;
		
		// Same choice as getSeekableEnd, including getSourceEndTime for multi-period, but the
		// loader branch reads the video track.
		if(exoPlayerInfo.isMultiPeriod)
		{
			validEndTime = this.getSourceEndTime(activeSourceId, exoPlayerInfo);
		}
		else if(lastCreatedLoader == null)
		{
			validEndTime = this.getSourceStartTime(activeSourceId, exoPlayerInfo);
		}
		else
		{
			final Long validTime = 
					this.toValidTimeOrNull(lastCreatedLoader.getNextLoadPositionUs(C.TRACK_TYPE_VIDEO));
			
			validEndTime = validTime != null ? Long.valueOf(this.toPlaybackTime(validTime, exoPlayerInfo)) : null;
		}
		
		return validEndTime != null ? (Double.valueOf(MediaUtils.toSeconds((long)validEndTime))) : null;
	}
	
	/**
	 * Only DASH live streams are shifted: the period offset and window start are each scaled by
	 * 1000 and added. For example, time 5000000 with periodPositionInWindow 2000 and
	 * windowStartTime 1000 gives 8000000; other streams return time unchanged.
	 */
	public final long toPlaybackTime(long time, ExoPlayerInfo exo) 
	{
		if(!exo.isDashLiveStream) 
		{
			return time;
		} 
		else 
		{
			long playbackTime = time + exo.periodPositionInWindow * (long)1000;
			return playbackTime + exo.windowStartTime * (long)1000;
		}
	}
	
	// Long.MIN_VALUE falls back to the value from the source state; an unset time gives null.
	public final Long toValidTimeOrNull(long value) 
	{
		if(value == Long.MIN_VALUE) 
		{
			// Without a duration, this case also ends in null.
			Double duration = SourceStateKt.getDuration(this.sourceStore.createTrackInfo());
			if(duration != null) {
				return TimeUnitsKt.secondsToMicros(duration);
			}
		} 
		else if(value != C.TIME_UNSET) 
		{
			return value;
		}
		
		return null;
	}
	
	/**
	 * Gives (windowStartTime + bufferedPosition) * 1000 only when the queried id matches this
	 * provider's sourceId, so 1000 and 500 give 1500000. Any other id yields C.TIME_UNSET and so
	 * null.
	 */
	public final Long getSourceEndTime(final String activeSourceId, final ExoPlayerInfo exo) 
	{
		long time;
		if(Intrinsics.a(activeSourceId, this.sourceId)) 
		{
			time = (exo.windowStartTime + exo.bufferedPosition) * 1000;
		} 
		else 
		{
			time = C.TIME_UNSET;
		}
		return this.toValidTimeOrNull(time);
	}
	
	/**
	 * Like getSourceEndTime but without the window start: bufferedPosition 500 gives 500000 for
	 * the matching source and null for others.
	 */
	public final Long getSourceStartTime(final String activeSourceId, final ExoPlayerInfo exo) 
	{
		long time;
		if(Intrinsics.a(activeSourceId, this.sourceId)) 
		{
			time = exo.bufferedPosition * 1000;
		} 
		else 
		{
			time = C.TIME_UNSET;
		}
		return this.toValidTimeOrNull(time);
	}
}
