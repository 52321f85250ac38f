// Stand-in for the media engine's NoOpCacheEvictor: a cache evictor that never drops anything.
package com.bitmovin.media3.datasource.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
