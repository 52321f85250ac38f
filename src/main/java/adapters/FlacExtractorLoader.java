/*
 * Supplies the reflective constructor for an optional FLAC extractor and decodes
 * PlaybackParameters from a Bundle. The two static instances hold no state and behave the same.
 * The network method forwards its string and listener unchanged to a static method.
 */
package adapters;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.media3.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class FlacExtractorLoader implements Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, sdk.pendo.io.b.b_2 {
    public static final FlacExtractorLoader defaultInstance = new FlacExtractorLoader();
    public static final FlacExtractorLoader alternateInstance = new FlacExtractorLoader();

    @Override // com.bitmovin.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] table = DefaultExtractorsFactory.f0;
        // Calls the static isAvailable() reflectively with no arguments; Boolean.TRUE.equals
        // treats a null or false result as unavailable. If the class is not on the classpath,
        // forName throws ClassNotFoundException to the caller.
        if (Boolean.TRUE.equals(Class.forName("com.bitmovin.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // Returns the constructor that takes a single int, checked by asSubclass to belong to
            // an Extractor subtype.
            return Class.forName("com.bitmovin.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        // Null means isAvailable() did not return true.
        return null;
    }

    @Override // sdk.pendo.io.b.b_2
    public final void a(String str, sdk.pendo.io.b.e_2 listener) {
        sdk.pendo.io.network.interfaces.a_2.e(str, listener);
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        // Each float falls back to 1.0f when its key is absent, so an empty bundle decodes to
        // PlaybackParameters(1.0f, 1.0f).
        float f = bundle.getFloat(PlaybackParameters.t0, 1.0f);
        float f2 = bundle.getFloat(PlaybackParameters.u0, 1.0f);
        return new PlaybackParameters(f, f2);
    }
}
