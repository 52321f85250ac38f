/*
 * Each shared instance serves several unrelated single-method interfaces at once. It builds an
 * extractor list holding only a PsExtractor, scores codecs by their name prefix, joins the
 * first-column blobs of cursor rows into one byte array, evaluates a string flag through the
 * client passed in, and rebuilds clipping properties from a Bundle. The five static instances
 * behave identically, since the class has no instance fields that could set them apart.
 */
package adapters;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.ts.PsExtractor;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class BlobCursorConcatenator implements Bundleable.Creator, MediaCodecUtil.e_2, ExtractorsFactory, storage.BlobStore.Function,
        LaunchdarklyReactNativeClientModule.l_2 {
    public static final BlobCursorConcatenator INSTANCE_1 = new BlobCursorConcatenator();
    public static final BlobCursorConcatenator INSTANCE_2 = new BlobCursorConcatenator();
    public static final BlobCursorConcatenator INSTANCE_3 = new BlobCursorConcatenator();
    public static final BlobCursorConcatenator INSTANCE_4 = new BlobCursorConcatenator();
    public static final BlobCursorConcatenator INSTANCE_5 = new BlobCursorConcatenator();

    /**
     * Returns a fresh one-element array on each call, so callers never share extractor instances.
     */
    public final Extractor[] c() {
        return new Extractor[]{new PsExtractor()};
    }

    @Override
    public final int d(Object mediaCodecInfo) {
        MediaCodecInfo mediaCodecInfo2 = (MediaCodecInfo) mediaCodecInfo;
        Pattern ignored = MediaCodecUtil.a;
        // Codec names beginning with "OMX.google" score 1 and all others score 0; for example
        // "OMX.google.h264.decoder" gives 1 while "c2.other.decoder" gives 0.
        return mediaCodecInfo2.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] b(Uri uri, Map map) {
        int ignored = app.extractor.ExtractorConstants.DEFAULT_FLAGS;
        // The Uri and header map are not consulted, so the result is the same as calling c()
        // directly.
        return c();
    }

    /**
     * Concatenates the blobs in the first column of every cursor row into one array.
     *
     * @param value the cursor to read
     * @return the concatenated bytes
     */
    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        transport.TransportConfig ignored = storage.BlobStore.DEFAULT_CONFIG;
        ArrayList arrayList = new ArrayList();
        int size = 0;
        // The first pass starts from the cursor's current position, collects each row's blob and
        // sums their lengths so the output can be allocated once; a cursor with no remaining rows
        // yields an empty array, and a null column value throws NullPointerException at
        // blob.length.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            size += blob.length;
        }
        // The second pass copies the chunks in row order; for example, blobs of 3 and 5 bytes give
        // an 8-byte array with the second blob starting at offset 3.
        byte[] bytes = new byte[size];
        int offset = 0;
        int i = 0;
        while (i < arrayList.size()) {
            byte[] chunk = (byte[]) arrayList.get(i);
            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
            offset += chunk.length;
            i++;
        }
        return bytes;
    }

    @Override
    public final EvaluationDetail a(com.launchdarkly.sdk.android.e0_2 client, String key, Object defaultValue) {
        String value = (String) defaultValue;
        Objects.requireNonNull(client);
        // The string default is wrapped as an LDValue for evaluation, and the resulting detail is
        // converted back to a String with LDValue.Convert.String.
        return client.c(client.x(key, LDValue.of(value), true, true), LDValue.Convert.String);
    }

    @Override
    public final Bundleable e(Bundle bundle) {
        MediaItem.ClippingProperties clippingProperties = MediaItem.ClippingConfiguration.u0;
        MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.ClippingConfiguration clippingProperties2 = MediaItem.ClippingConfiguration.u0;

        String startKey = MediaItem.ClippingConfiguration.v0;
        // A missing key falls back to the default clipping configuration's value, and a negative
        // start fails the assertion.
        long start = bundle.getLong(startKey, clippingProperties2.f);
        Assertions.a(start >= 0);
        builder.a = start;

        String endKey = MediaItem.ClippingConfiguration.w0;

        long end = bundle.getLong(endKey, clippingProperties2.s);
        // Besides any non-negative value, Long.MIN_VALUE is the only negative end that passes the
        // check.
        Assertions.a(end >= 0 || end == Long.MIN_VALUE);
        builder.b = end;

        String firstFlagKey = MediaItem.ClippingConfiguration.x0;
        // The three boolean flags go to builder fields c, d and e in the same order as their
        // bundle keys, each defaulting to the default configuration's value.
        builder.c = bundle.getBoolean(firstFlagKey, clippingProperties2.A);

        String secondFlagKey = MediaItem.ClippingConfiguration.y0;
        builder.d = bundle.getBoolean(secondFlagKey, clippingProperties2.f0);

        String thirdFlagKey = MediaItem.ClippingConfiguration.z0;
        builder.e = bundle.getBoolean(thirdFlagKey, clippingProperties2.t0);

        return new MediaItem.ClippingProperties(builder);
    }
}
