package com.bitmovin.player.core.buffer;

/**
 * Provides the buffered and seekable ranges of a source.
 * */
public interface BufferTimeProvider 
{
	/**
     * The end of the buffered range in seconds.
     * @param sourceId The source id of the source the buffered range is requested for.
     * @return The buffered range end in seconds. null if there is no buffered range.
     */
	public abstract Double getBufferedRangeEnd(
			final String sourceId,
			final ExoPlayerInfo exoPlayerInfo);
	
	/**
     * The start of the buffered range in seconds.
     * @param sourceId The source id of the source the buffered range is requested for.
     * @return The buffered range start in seconds. null if there is no buffered range.
     */
	public abstract Double getBufferedRangeStart(
			final String sourceId,
			final ExoPlayerInfo exoPlayerInfo);
	
	/**
     * The end of the seekable range, or null if unknown.
     * @param sourceId The source id of the source the buffered range is requested for.
     */
	public abstract Double getSeekableEnd(
			final String sourceId,
			final ExoPlayerInfo exoPlayerInfo);
	
	/**
     * The start of the seekable range, or null if unknown.
     * @param sourceId The source id of the source the buffered range is requested for.
     */
	public abstract Double getSeekableStart(
			final String sourceId,
			final ExoPlayerInfo exoPlayerInfo);
}
