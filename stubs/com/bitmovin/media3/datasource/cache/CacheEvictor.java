// Stand-in for the media engine's CacheEvictor: decides what a cache drops.
package com.bitmovin.media3.datasource.cache;

public interface CacheEvictor {
}
