/*
 * Collects several unrelated single-method callbacks in one stateless class. It holds a JSON
 * parser that builds a BuildIdMapping, a Bundle creator that rebuilds a DeviceInfo, and an
 * extractor factory that yields one AC-3 extractor. It also holds casts that forward a value to a
 * static helper. No method touches shared state, so callers use whichever interface they need.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import ag.BuildIdMapping;
import bg.JsonCodecs;
import ng.Encoder;
import app.extractor.ExtractorConstants;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.ts.Ac3Extractor;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import sdk.pendo.io.activities.PendoGuideVisualActivity;

public final class Ac3ExtractorFactory implements Bundleable.Creator, ExtractorsFactory, JsonCodecs.Parser, Function,
        sdk.pendo.io.o5.j_2, sdk.pendo.io.o5.e_2 {
    /**
     * The class has no fields, so the five instances behave identically and any of them can be
     * used.
     */
    public static final Ac3ExtractorFactory instanceF = new Ac3ExtractorFactory();
    public static final Ac3ExtractorFactory instanceS = new Ac3ExtractorFactory();
    public static final Ac3ExtractorFactory instanceA = new Ac3ExtractorFactory();
    public static final Ac3ExtractorFactory instanceF0 = new Ac3ExtractorFactory();
    public static final Ac3ExtractorFactory instanceT0 = new Ac3ExtractorFactory();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Casts to LDValue and forwards; any other argument type fails with ClassCastException.
        return LaunchdarklyReactNativeClientModule.b((LDValue) obj);
    }

    @Override // bg.JsonCodecs.Parser
    public final Object readJson(JsonReader jsonReader) throws IOException {
        Encoder encoder = JsonCodecs.ENCODER;
        BuildIdMapping.Builder builder = new BuildIdMapping.Builder();
        // Reads one JSON object key by key and skips any key other than the three handled, so
        // extra fields do not stop parsing. The string values come from nextString, which throws
        // on a JSON null instead of returning null.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "libraryName":
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null libraryName");
                    builder.libraryName = nextString;
                    break;
                case "arch":
                    String nextString2 = jsonReader.nextString();
                    Objects.requireNonNull(nextString2, "Null arch");
                    builder.arch = nextString2;
                    break;
                case "buildId":
                    String nextString3 = jsonReader.nextString();
                    Objects.requireNonNull(nextString3, "Null buildId");
                    builder.buildId = nextString3;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override // sdk.pendo.io.o5.e_2
    public final void accept(Object obj) {
        sdk.pendo.io.n7.f_2.i((List) obj);
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Absent int keys read as 0 and an absent string as null. The first int goes to the
        // builder constructor, and the other two and the string go into builder fields.
        int i = bundle.getInt(DeviceInfo.u0, 0);
        int i2 = bundle.getInt(DeviceInfo.v0, 0);
        int i3 = bundle.getInt(DeviceInfo.w0, 0);
        String string = bundle.getString(DeviceInfo.x0);
        DeviceInfo.Builder builder = new DeviceInfo.Builder(i);
        builder.b = i2;
        builder.c = i3;
        // A string is accepted only alongside a non-zero first int. For example, 0 with "x" fails
        // the check, while 0 with no string, or 1 with "x", passes.
        Assertions.a(i != 0 || string == null);
        builder.d = string;
        return builder.a();
    }

    public final Extractor[] createExtractors() {
        // Each call returns a new array holding a fresh extractor, so callers never share
        // extractor state.
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = ExtractorConstants.DEFAULT_FLAGS;
        // The Uri and map are ignored, so the result matches the no-argument overload.
        return createExtractors();
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        return PendoGuideVisualActivity.g((Boolean) obj);
    }
}
