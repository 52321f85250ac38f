// Stand-in for PAL's signal program client, which encodes the nonce; here it is web-safe Base64 of the parameters.
package app.core2;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ExecutorService;

public final class RequestWorker implements NonceEncoder {
    public final Context context;
    public final ExecutorService executor;
    public final NonceRequest request;

    public RequestWorker(Context context, ExecutorService executor, NonceRequest request) {
        this.context = context;
        this.executor = executor;
        this.request = request;
    }

    @Override
    public String encode(String params) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(params.getBytes(StandardCharsets.UTF_8));
    }
}
