/*
 * Hands out one SimpleCache per cache folder, keyed by absolute path, so managers for the same
 * content share one instance.
 */
package com.bitmovin.player.core.offline;

import com.bitmovin.media3.datasource.cache.NoOpCacheEvictor;
import com.bitmovin.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

public final class SimpleCacheProvider {
    public static final SimpleCacheProvider INSTANCE = new SimpleCacheProvider();
    public static final HashMap<File, SimpleCache> caches = new HashMap<>();

    private SimpleCacheProvider() {
    }

    /**
     * isCacheFolderLocked is true while a SimpleCache instance holds the folder. A new cache is
     * built only for an unlocked folder; otherwise the stored one is returned, and requireNonNull
     * throws if no cache built here holds that folder.
     */
    public final synchronized SimpleCache getCache(File file) {
        boolean locked = SimpleCache.isCacheFolderLocked(file);
        if (!locked) {
            HashMap<File, SimpleCache> cacheMap = caches;
            File absoluteFile = file.getAbsoluteFile();
            cacheMap.put(absoluteFile, new SimpleCache(file, new NoOpCacheEvictor()));
        }

        Object cache = caches.get(file.getAbsoluteFile());
        Objects.requireNonNull(cache);
        return (SimpleCache) cache;
    }
}
