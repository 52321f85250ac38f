/*
 * Holds two static helpers for thumbnail loading. runInScope hands the scope's coroutine context
 * to a helper call, then runs the given function and returns its result. readAllBytes drains an
 * input stream into a byte array.
 */
package com.bitmovin.player.core.thumbnail;

import com.launchdarkly.sdk.android.m0_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.core.ql2;


public final class StreamUtils {
    public static final mo.b_2 LOG = mo.c_2.d(DefaultThumbnailLoader.class);

    public static final Object runInScope(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function0 function0) {
        m0_2.f(coroutineScope.getCoroutineContext());
        return function0.invoke();
    }

    /**
     * The input stream is read to its end but not closed here; closing stays with the caller.
     */
    public static byte[] readAllBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read can return fewer than 1024 bytes, so only that many are written; a
                    // 2500-byte stream could arrive as 1024, 1024 and 452.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
                ql2.e(byteArray, "toByteArray(...)");
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    y.c_2.f(byteArrayOutputStream, th);
                }
            }
            y.c_2.f(byteArrayOutputStream, null);
            return byteArray;
        } catch (Throwable thrown) {
            // Any throwable, checked IOException included, leaves through sneakyThrow with its
            // original type, though no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
