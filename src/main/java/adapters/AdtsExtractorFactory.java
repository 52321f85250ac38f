/*
 * Bundles several unrelated callbacks in one stateless class. It holds a JSON parser that builds a
 * BinaryImage, a Bundle creator that rebuilds a HeartRating, and an extractor factory yielding one
 * ADTS extractor. It also holds a listener event, a Double-to-LDValue converter and a predicate
 * forwarded to a static helper. Each method works only on its argument.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import ag.BinaryImage;
import ag.TextEncoding;
import bg.JsonCodecs;
import ng.Encoder;
import app.extractor.ExtractorConstants;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.HeartRating;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Rating;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.ts.AdtsExtractor;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class AdtsExtractorFactory implements Bundleable.Creator, ListenerSet.Event, ExtractorsFactory, JsonCodecs.Parser,
        Function, sdk.pendo.io.o5.j_2 {
    /**
     * Without fields, the five instances are interchangeable.
     */
    public static final AdtsExtractorFactory instanceF = new AdtsExtractorFactory();
    public static final AdtsExtractorFactory instanceS = new AdtsExtractorFactory();
    public static final AdtsExtractorFactory instanceA = new AdtsExtractorFactory();
    public static final AdtsExtractorFactory instanceF0 = new AdtsExtractorFactory();
    public static final AdtsExtractorFactory instanceT0 = new AdtsExtractorFactory();

    @Override // bg.JsonCodecs.Parser
    public final Object readJson(JsonReader jsonReader) throws IOException {
        Encoder encoder = JsonCodecs.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        // Unknown keys are skipped so extra fields do not stop parsing. A key that appears twice
        // keeps the last value written to the builder.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null name");
                    builder.name = nextString;
                    break;
                case "size":
                    // size and baseAddress use nextLong, which also accepts numeric strings but
                    // throws if the value does not fit in a long.
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives Base64-encoded and is decoded with flag 2 (Base64.NO_WRAP).
                    // The bytes are then turned into text with TextEncoding.CHARSET, so the
                    // builder holds a string, not raw bytes.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decoded, TextEncoding.CHARSET);
                    break;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // A non-Double argument fails the cast, and a null one fails on unboxing.
        return LDValue.of(((Double) obj).doubleValue());
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        String key = HeartRating.t0;
        // A missing rating-type key reads as -1, so the check passes only for a bundle whose type
        // entry is exactly 0.
        Assertions.a(bundle.getInt(Rating.f, -1) == 0);
        // When the t0 flag is false or absent, the no-argument constructor is used and u0 is never
        // read. When it is true, u0 (default false) is passed to the constructor.
        return bundle.getBoolean(HeartRating.t0, false) ? new HeartRating(bundle.getBoolean(HeartRating.u0, false)) : new HeartRating();
    }

    public final Extractor[] createExtractors() {
        // A new array with a fresh extractor is built on every call.
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = ExtractorConstants.DEFAULT_FLAGS;
        return createExtractors();
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).h0();
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        return sdk.pendo.io.n7.f_2.d((sdk.pendo.io.o8.b_2.c_2) obj);
    }
}
