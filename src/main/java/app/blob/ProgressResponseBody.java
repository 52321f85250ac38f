/*
 * Wraps an OkHttp response body so that reading it reports download progress to JavaScript. Length
 * and media type come straight from the wrapped body. source() wraps the wrapped body's source in
 * a ProgressSource, which counts bytes as the consumer reads them. On each read it may emit a
 * ReactNativeBlobUtilProgress device event carrying the task id, the bytes read so far, the total
 * and optionally the buffered data, so progress is only reported while the body is being consumed.
 */
package app.blob;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

import s.x_2;

public final class ProgressResponseBody extends ResponseBody {

    public ResponseBody delegate;
    public ReactApplicationContext reactContext;
    public String taskId;

    public boolean includeChunk;

    public ProgressResponseBody(ReactApplicationContext ctx, String taskId, ResponseBody responseBody, boolean includeChunk) {
        this.reactContext = ctx;
        this.taskId = taskId;
        this.delegate = responseBody;
        this.includeChunk = includeChunk;
    }

    @Override
    public final long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        // Each call builds a new ProgressSource whose counter starts at zero, so byte counts are
        // kept per returned source.
        return Okio.buffer(new ProgressSource(delegate.source()));
    }

    public final class ProgressSource implements Source {

        public long totalBytesRead = 0L;
        public BufferedSource delegateSource;

        public ProgressSource(BufferedSource source) {
            this.delegateSource = source;
        }

        @Override
        public final long read(Buffer sink, long byteCount) throws IOException {
            // The requested byteCount is not passed on; each read asks the delegate for up to 8192
            // bytes.
            long bytesRead = delegateSource.read(sink, 8192L);
            // The end-of-stream result -1 is not added, so the total stays at the bytes actually
            // delivered.
            totalBytesRead += bytesRead > 0 ? bytesRead : 0;
            // Looked up again on every read by task id; when it returns null, no event is sent for
            // this read.
            s.w_2 progressConfig = x_2.d(taskId);
            // The length is checked for zero before dividing; the division is done in floating
            // point, so for example 4096 read of 8192 gives 0.5.
            if (progressConfig != null && ProgressResponseBody.this.contentLength() != 0 && progressConfig.a((float) totalBytesRead / ProgressResponseBody.this.contentLength())) {
                WritableMap args = Arguments.createMap();
                args.putString("taskId", taskId);
                // Counts are sent as decimal strings, for example written "4096" and total "8192".
                args.putString("written", String.valueOf(totalBytesRead));
                args.putString("total", String.valueOf(ProgressResponseBody.this.contentLength()));
                if (includeChunk) {
                    // The chunk is read from a copy of the sink passed in by the caller, in the
                    // platform default charset.
                    args.putString("chunk", sink.clone().readString(Charset.defaultCharset()));
                } else {
                    args.putString("chunk", "");
                }
                // The event name is shared by all tasks, so JavaScript listeners use the taskId
                // field to pick out their own download.
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ReactNativeBlobUtilProgress", args);
            }


            // The delegate's result is returned unchanged, including -1 at end of stream, so the
            // wrapping buffer sees the same stream end.
            return bytesRead;
        }

        @Override
        public final Timeout timeout() {
            return null;
        }

        @Override
        public final void close() throws IOException {
            delegateSource.close();
        }
    }
}
