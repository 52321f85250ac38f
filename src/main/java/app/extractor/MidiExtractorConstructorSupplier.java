/*
 * Supplies, through a, the public no-argument constructor of an extractor class loaded by name,
 * and also serves as a version extractor and as an h_2 function. Its three shared instances hold
 * no state.
 */
package app.extractor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.media3.extractor.Extractor;

import java.lang.reflect.Constructor;

import sdk.pendo.io.o5.h_2;
import sdk.pendo.io.z7.a_2;

import version.VersionComponent;

/**
 * A {@link DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier} for the MIDI extractor.
 */
public final class MidiExtractorConstructorSupplier
        implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        VersionComponent.VersionExtractor, h_2 {
    public static final MidiExtractorConstructorSupplier INSTANCE_A = new MidiExtractorConstructorSupplier();
    public static final MidiExtractorConstructorSupplier INSTANCE_B = new MidiExtractorConstructorSupplier();
    public static final MidiExtractorConstructorSupplier INSTANCE_C = new MidiExtractorConstructorSupplier();
    public MidiExtractorConstructorSupplier() {
    }
    @Override
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // reading the static field makes sure DefaultExtractorsFactory is initialized
        int[] values = DefaultExtractorsFactory.f0;
        // Throws ClassNotFoundException when the class is absent, ClassCastException from
        // asSubclass if it is not an Extractor, and NoSuchMethodException without a public
        // no-argument constructor.
        return Class.forName(
                        "com.bitmovin.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor.class)
                .getConstructor();
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // obj must be a Context; returns targetSdkVersion as a decimal string such as "33", or an
        // empty string when getApplicationInfo returns null.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a Throwable; it is passed to a_2.d and that call's result is returned.
        return a_2.d((Throwable) obj);
    }
}
