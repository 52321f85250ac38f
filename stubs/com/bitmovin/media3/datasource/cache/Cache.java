// Stand-in for the media engine's Cache: whole resources kept as files under a key.
package com.bitmovin.media3.datasource.cache;

import java.io.File;

public interface Cache {

    File getCachedFile(String key);

    File startFile(String key);

    void commitFile(String key, File file);

    void j(String key);

    void release();
}
