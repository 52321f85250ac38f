// Stand-in for the media engine's CacheKeyFactory: the cache key of a DataSpec.
package com.bitmovin.media3.datasource.cache;

import com.bitmovin.media3.datasource.DataSpec;

public interface CacheKeyFactory {

    String a(DataSpec dataSpec);
}
