package app.blob;

import ao.b0_2;
import ao.c0_2;
import ao.g_2;
import ao.i_2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.nio.charset.Charset;

import mn.f0_2;
import mn.w_2;

import s.x_2;

/**
 * Wraps a response body so each read of its source can emit a "ReactNativeBlobUtilProgress" event
 * for taskId; length and content type come straight from the wrapped body.
 */
public final class ProgressResponseBody extends f0_2 {

    public mn.f0_2 delegate;
    public ReactApplicationContext reactContext;
    public String taskId;

    public boolean includeChunk;

    public ProgressResponseBody(ReactApplicationContext ctx, String taskId, mn.f0_2 responseBody, boolean includeChunk) {
        this.reactContext = ctx;
        this.taskId = taskId;
        this.delegate = responseBody;
        this.includeChunk = includeChunk;
    }

    @Override
    public final long m() {
        return delegate.m();
    }

    @Override
    public final w_2 n() {
        return delegate.n();
    }

    @Override
    public final i_2 o() {
        // Each call builds a new ProgressSource, so a second call restarts totalBytesRead at zero.
        return g5.a_2.b(new ProgressSource(delegate.o()));
    }

    public final class ProgressSource implements b0_2 {

        public long totalBytesRead = 0L;
        public i_2 delegateSource;

        public ProgressSource(i_2 source) {
            this.delegateSource = source;
        }

        @Override
        public final long G(g_2 sink, long byteCount) {
            // The requested byteCount is ignored; every read asks the wrapped source for at most
            // 8192 bytes.
            long bytesRead = delegateSource.G(sink, 8192L);
            // A negative result (end of stream) is not added, so the running total never goes
            // down.
            totalBytesRead += bytesRead > 0 ? bytesRead : 0;
            s.w_2 progressConfig = x_2.d(taskId);
            // The length is checked for zero before dividing; the division is done in floating
            // point, so for example 4096 read of 8192 gives 0.5.
            if (progressConfig != null && ProgressResponseBody.this.m() != 0 && progressConfig.a((float) totalBytesRead / ProgressResponseBody.this.m())) {
                WritableMap args = Arguments.createMap();
                args.putString("taskId", taskId);
                args.putString("written", String.valueOf(totalBytesRead));
                args.putString("total", String.valueOf(ProgressResponseBody.this.m()));
                if (includeChunk) {
                    // The chunk is read from a copy of the sink passed in by the caller, in the
                    // platform default charset.
                    args.putString("chunk", sink.clone().r0(Charset.defaultCharset()));
                } else {
                    args.putString("chunk", "");
                }
                ReactApplicationContext ctx = reactContext;
                ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ReactNativeBlobUtilProgress", args);
            }


            return bytesRead;
        }

        @Override
        public final c0_2 P() {
            return null;
        }

        @Override
        public final void close() {
            delegateSource.close();
        }
    }
}
