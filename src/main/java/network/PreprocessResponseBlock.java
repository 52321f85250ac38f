package network;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.core.datasource.PreprocessedHttpResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the whole upstream body, hands it to the response callback and keeps the body the
 * callback returns as the bytes the data source serves.
 */
public final class PreprocessResponseBlock extends am.SuspendLambda implements Function2<CoroutineScope, Continuation<? super ByteArrayInputStream>, Object> {
    public final PreprocessedHttpResponse response;

    public PreprocessResponseBlock(PreprocessedHttpResponse response, Continuation<?> completion) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, (Continuation<Object>) completion);
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PreprocessResponseBlock(response, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ByteArrayInputStream> continuation) {
        return ((PreprocessResponseBlock) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any reading starts.
        ResultKt.throwOnFailure(result);
        try {
            // A negative byte count means the length is unknown; ByteArrayOutputStream rejects a
            // negative capacity, hence the max with 0.
            ByteArrayOutputStream body = new ByteArrayOutputStream(Math.max(response.overallBytesToRead, 0));
            byte[] buffer = new byte[4096];
            int remaining = response.overallBytesToRead;
            // With a count of 0 the loop never runs and the body is empty; with a negative count
            // it runs until read returns -1.
            while (remaining != 0) {
                // A known length caps each read so nothing past it is consumed. Example: 5000
                // bytes reads 4096, then 904.
                int read = response.baseDataSource.read(buffer, 0, remaining > 0 ? Math.min(buffer.length, remaining) : buffer.length);
                if (read == -1) {
                    break;
                }
                body.write(buffer, 0, read);
                // Only a known length is counted down; an unknown one stays negative.
                if (remaining > 0) {
                    remaining -= read;
                }
            }
            // Without a uri from the source, the request url is reported instead.
            Uri uri = response.baseDataSource.n();
            HttpResponse received = new HttpResponse(response.request, uri != null ? uri.toString() : response.request.url,
                    response.baseDataSource.j(), response.baseDataSource.b(), body.toByteArray());
            HttpResponse processed = response.callback.preprocessHttpResponse(response.dataSourceType, received).get();
            // Stored on the response so later reads serve the callback's body, not the upstream
            // bytes.
            response.bytes = new ByteArrayInputStream(processed.body);
            return response.bytes;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException from read unchanged, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
