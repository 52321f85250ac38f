/*
 * Gathers several unrelated callbacks: a cursor check, a JSON parser for ThreadReport objects, a
 * Bundle creator that rebuilds a Format, an AC-4 extractor factory and a feature-flag lookup
 * returning a double. Thread frames are parsed through MediaItemBundleCreator.instanceA, whose
 * readJson delegates to JsonCodecs.parseFrame. The Format rebuild fills each field from the bundle
 * or, when the key is absent, from the default Format instance.
 */
package adapters;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import ag.ThreadReport;
import transport.TransportConfig;
import bg.JsonCodecs;
import storage.BlobStore;
import ng.Encoder;
import app.extractor.ExtractorConstants;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.ColorInfo;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.util.BundleableUtil;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.ts.Ac4Extractor;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.e0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class FormatBundleCreator implements Bundleable.Creator, ExtractorsFactory, BlobStore.Function, JsonCodecs.Parser,
        LaunchdarklyReactNativeClientModule.l_2 {
    /**
     * No fields, so the five instances are interchangeable.
     */
    public static final FormatBundleCreator instanceF = new FormatBundleCreator();
    public static final FormatBundleCreator instanceS = new FormatBundleCreator();
    public static final FormatBundleCreator instanceA = new FormatBundleCreator();
    public static final FormatBundleCreator instanceF0 = new FormatBundleCreator();
    public static final FormatBundleCreator instanceT0 = new FormatBundleCreator();

    @Override // storage.BlobStore.Function
    public final Object apply(Object obj) {
        TransportConfig encoding = BlobStore.DEFAULT_CONFIG;
        // True when the cursor holds at least one row; the cursor position is not moved.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override // bg.JsonCodecs.Parser
    public final Object readJson(JsonReader jsonReader) throws IOException {
        Encoder encoder = JsonCodecs.ENCODER;
        ThreadReport.Builder builder = new ThreadReport.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "frames":
                    // The frames value must be a JSON array, and each element is parsed as a frame
                    // through that instance's readJson.
                    builder.frames = JsonCodecs.parseArray(jsonReader, MediaItemBundleCreator.instanceA);
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null name");
                    builder.name = nextString;
                    break;
                case "importance":
                    // nextInt throws if the number is fractional or outside the int range.
                    builder.importance = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        Format format = Format.X0;
        Format.Builder builder = new Format.Builder();
        if (bundle != null) {
            // The class loader is set before the getParcelable calls below, so that library
            // classes such as Metadata and DrmInitData can be unmarshalled.
            ClassLoader classLoader = BundleableUtil.class.getClassLoader();
            int i = Util.a;
            bundle.setClassLoader(classLoader);
        }
        // getString returns null for a missing key, so each null check here keeps the default
        // Format's value instead.
        String string = bundle.getString(Format.I1);
        String str = format.f;
        if (string != null) {
            str = string;
        }
        builder.a = str;
        String string2 = bundle.getString(Format.J1);
        String str2 = format.s;
        if (string2 != null) {
            str2 = string2;
        }
        builder.b = str2;
        String string3 = bundle.getString(Format.K1);
        String str3 = format.A;
        if (string3 != null) {
            str3 = string3;
        }
        builder.c = str3;
        // The two-argument getters return the default Format's value when the key is absent.
        builder.d = bundle.getInt(Format.L1, format.f0);
        builder.e = bundle.getInt(Format.M1, format.t0);
        builder.f = bundle.getInt(Format.N1, format.u0);
        builder.g = bundle.getInt(Format.O1, format.v0);
        String string4 = bundle.getString(Format.P1);
        String str4 = format.x0;
        if (string4 != null) {
            str4 = string4;
        }
        builder.h = str4;
        Metadata metadata = (Metadata) bundle.getParcelable(Format.Q1);
        Metadata metadata2 = format.y0;
        if (metadata == null) {
            metadata = metadata2;
        }
        builder.i = metadata;
        String string5 = bundle.getString(Format.R1);
        String str5 = format.z0;
        if (string5 != null) {
            str5 = string5;
        }
        builder.j = str5;
        String string6 = bundle.getString(Format.S1);
        String str6 = format.A0;
        if (string6 != null) {
            str6 = string6;
        }
        builder.k = str6;
        builder.l = bundle.getInt(Format.T1, format.B0);
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (true) {
            // Initialization data is stored as one byte array per index key, and reading stops at
            // the first index with no entry. For example, entries at 0 and 1 and none at 2 give a
            // list of two. If 0 is missing the list stays empty, and a gap at 1 drops every later
            // entry.
            byte[] byteArray = bundle.getByteArray(Format.d(i2));
            if (byteArray == null) {
                break;
            }
            arrayList.add(byteArray);
            i2++;
        }
        builder.m = arrayList;
        // Unlike the fields above, DRM data and the byte array read below have no fallback and
        // stay null when absent.
        builder.n = (DrmInitData) bundle.getParcelable(Format.V1);
        builder.o = bundle.getLong(Format.W1, format.E0);
        builder.p = bundle.getInt(Format.X1, format.F0);
        builder.q = bundle.getInt(Format.Y1, format.G0);
        builder.r = bundle.getFloat(Format.Z1, format.H0);
        builder.s = bundle.getInt(Format.a2, format.I0);
        builder.t = bundle.getFloat(Format.b2, format.J0);
        builder.u = bundle.getByteArray(Format.c2);
        builder.v = bundle.getInt(Format.d2, format.L0);
        Bundle bundle3 = bundle.getBundle(Format.e2);
        // ColorInfo's own creator rebuilds the color info only when its nested bundle exists;
        // otherwise the builder keeps its own value.
        if (bundle3 != null) {
            builder.w = (ColorInfo) ColorInfo.z0.fromBundle(bundle3);
        }
        builder.x = bundle.getInt(Format.f2, format.N0);
        builder.y = bundle.getInt(Format.g2, format.O0);
        builder.z = bundle.getInt(Format.h2, format.P0);
        builder.A = bundle.getInt(Format.i2, format.Q0);
        builder.B = bundle.getInt(Format.j2, format.R0);
        builder.C = bundle.getInt(Format.k2, format.S0);
        // Keys and builder fields do not follow the same order here: D reads m2, E reads n2 and F
        // reads l2. Keep these pairings when editing.
        builder.D = bundle.getInt(Format.m2, format.T0);
        builder.E = bundle.getInt(Format.n2, format.U0);
        builder.F = bundle.getInt(Format.l2, format.V0);
        return new Format(builder);
    }

    public final Extractor[] buildExtractors() {
        // Each call returns a new array with a fresh extractor.
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = ExtractorConstants.DEFAULT_FLAGS;
        return buildExtractors();
    }

    @Override // com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule.l_2
    public final EvaluationDetail a(e0_2 client, String str, Object obj) {
        // The Double argument becomes the LDValue default passed with the key to client.x, and
        // client.c converts the result with the Double converter. A null or non-Double argument
        // throws before the client is called.
        LDValue defaultValue = LDValue.of(((Double) obj).doubleValue());
        return client.c(client.x(str, defaultValue, true, true), LDValue.Convert.Double);
    }
}
