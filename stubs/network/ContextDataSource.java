// Stand-in for the media engine's default data source: reads file and asset URIs itself and hands every other URI to its upstream.
package network;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class ContextDataSource implements DataSource {
    private final Context context;
    private final DataSource upstream;
    private final FileDataSource fileDataSource = new FileDataSource();
    private DataSource current;
    private InputStream assetStream;
    private Uri assetUri;
    private long assetBytesRemaining;

    public ContextDataSource(Context context, TransferListener transferListener, DataSource upstream) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.upstream = upstream;
        if (transferListener != null) {
            i(transferListener);
        }
    }

    @Override
    public long a(DataSpec dataSpec) {
        String scheme = dataSpec.uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = dataSpec.uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                return openAsset(dataSpec, path.substring("/android_asset/".length()));
            }
            current = fileDataSource;
            return current.a(dataSpec);
        }
        if ("asset".equals(scheme)) {
            String path = dataSpec.uri.getPath();
            return openAsset(dataSpec, path.startsWith("/") ? path.substring(1) : path);
        }
        // Content, data, raw resource, RTMP and UDP URIs go upstream here, whereas media3's
        // DefaultDataSource opens those itself.
        current = upstream;
        return current.a(dataSpec);
    }

    private long openAsset(DataSpec dataSpec, String path) {
        try {
            assetStream = context.getAssets().open(path, AssetManager.ACCESS_RANDOM);
            long skipped = assetStream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                throw new IOException("Position " + dataSpec.position + " is past the end of asset " + path);
            }
            int available = assetStream.available();
            assetBytesRemaining = dataSpec.length != -1 ? dataSpec.length : available > 0 ? available : -1;
            assetUri = dataSpec.uri;
            return assetBytesRemaining;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (assetStream == null) {
            return current.read(buffer, offset, length);
        }
        if (length == 0) {
            return 0;
        }
        if (assetBytesRemaining == 0) {
            return -1;
        }
        try {
            int toRead = assetBytesRemaining == -1 ? length : (int) Math.min(length, assetBytesRemaining);
            int read = assetStream.read(buffer, offset, toRead);
            if (read > 0 && assetBytesRemaining != -1) {
                assetBytesRemaining -= read;
            }
            return read;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Uri n() {
        if (assetStream != null) {
            return assetUri;
        }
        return current == null ? null : current.n();
    }

    @Override
    public Map<String, List<String>> b() {
        return current == null ? DataSource.super.b() : current.b();
    }

    @Override
    public void close() {
        try {
            if (assetStream != null) {
                assetStream.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            assetStream = null;
            assetUri = null;
            if (current != null) {
                DataSource source = current;
                current = null;
                source.close();
            }
        }
    }

    @Override
    public void i(TransferListener transferListener) {
        // Asset reads are never reported to the listener in this stub, unlike media3, which
        // reports them too.
        fileDataSource.i(transferListener);
        upstream.i(transferListener);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
