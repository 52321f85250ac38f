// Stand-in for the media engine's DefaultDownloaderFactory: downloads progressive media into the cache; segmented formats would need manifest parsing, which is not part of the stand-in.
package com.bitmovin.media3.exoplayer.offline;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheDataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Executor;

public class DefaultDownloaderFactory implements DownloaderFactory {
    public final CacheDataSource.Factory a;

    /**
     * The executor is ignored here; the real factory passes it on to its downloaders.
     */
    public DefaultDownloaderFactory(CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        this.a = cacheDataSourceFactory;
    }

    @Override
    public Downloader createDownloader(DownloadRequest request) {
        String mimeType = request.mimeType;
        // These formats fail on download here, where the real factory builds DASH, HLS and
        // SmoothStreaming downloaders.
        if ("application/dash+xml".equals(mimeType) || "application/x-mpegURL".equals(mimeType)
                || "application/vnd.ms-sstr+xml".equals(mimeType)) {
            return new Downloader() {
                @Override
                public void download(ProgressListener progressListener) throws IOException {
                    throw new IOException("Downloading " + mimeType
                            + " needs manifest parsing, which is not part of the media engine stand-in");
                }

                @Override
                public void cancel() {
                }

                @Override
                public void remove() {
                }
            };
        }
        return new ProgressiveDownloader(request, a);
    }

    private static final class ProgressiveDownloader implements Downloader {
        private final DataSpec dataSpec;
        private final CacheDataSource.Factory cacheDataSourceFactory;
        private volatile boolean canceled;

        ProgressiveDownloader(DownloadRequest request, CacheDataSource.Factory cacheDataSourceFactory) {
            this.dataSpec = new DataSpec(request.uri, DataSpec.HTTP_METHOD_GET, null, Collections.emptyMap(), 0, -1,
                    request.customCacheKey, DataSpec.FLAG_ALLOW_GZIP);
            this.cacheDataSourceFactory = cacheDataSourceFactory;
        }

        @Override
        public void download(ProgressListener progressListener) throws InterruptedException {
            CacheDataSource dataSource = cacheDataSourceFactory.c();
            try {
                long contentLength = dataSource.a(dataSpec);
                long bytesDownloaded = 0;
                byte[] buffer = new byte[128 * 1024];
                int read;
                while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                    if (canceled || Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    bytesDownloaded += read;
                    if (progressListener != null) {
                        float percent = contentLength > 0 ? bytesDownloaded * 100f / contentLength : -1f;
                        progressListener.onProgress(contentLength, bytesDownloaded, percent);
                    }
                }
                if (progressListener != null) {
                    progressListener.onProgress(bytesDownloaded, bytesDownloaded, 100f);
                }
            } finally {
                dataSource.close();
            }
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public void remove() {
            CacheDataSource dataSource = cacheDataSourceFactory.d(null, 1, -1000);
            dataSource.a.j(dataSource.e.a(dataSpec));
        }
    }
}
