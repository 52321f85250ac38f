/*
 * Stateless adapter with three public instances: it rebuilds audio attributes from a Bundle,
 * bridges a Double through a flag-evaluation context, forwards command objects to the global
 * command handler, and parses a file record from a JSON object. Each method works only on its
 * arguments.
 */
package adapters;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Bundleable;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;

import encoding.DataEncoder;
import files.FileData;
import json.JsonCodecs;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;

public final class AudioAttributesCreator implements Bundleable.Creator, JsonCodecs.ValueReader, LaunchdarklyReactNativeClientModule.k_2, sdk.pendo.io.o5.e_2 {
    public static final AudioAttributesCreator FIRST = new AudioAttributesCreator();
    public static final AudioAttributesCreator SECOND = new AudioAttributesCreator();
    public static final AudioAttributesCreator THIRD = new AudioAttributesCreator();

    /**
     * Each of the five keys is optional: a builder field is overwritten only when its key is
     * present, so an absent key keeps the builder's initial value instead of the 0 that getInt
     * would return.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        AudioAttributes audioAttributes = AudioAttributes.v0;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        String contentTypeKey = AudioAttributes.w0;
        if (bundle.containsKey(contentTypeKey)) {
            builder.a = bundle.getInt(contentTypeKey);
        }
        String flagsKey = AudioAttributes.x0;
        if (bundle.containsKey(flagsKey)) {
            builder.b = bundle.getInt(flagsKey);
        }
        String usageKey = AudioAttributes.y0;
        if (bundle.containsKey(usageKey)) {
            builder.c = bundle.getInt(usageKey);
        }
        String capturePolicyKey = AudioAttributes.z0;
        if (bundle.containsKey(capturePolicyKey)) {
            builder.d = bundle.getInt(capturePolicyKey);
        }
        String spatializationKey = AudioAttributes.A0;
        if (bundle.containsKey(spatializationKey)) {
            builder.e = bundle.getInt(spatializationKey);
        }
        return new AudioAttributes(builder.a, builder.b, builder.c, builder.d, builder.e);
    }

    @Override
    public final Object a(com.launchdarkly.sdk.android.e0_2 context, String str, Object obj) {
        // obj must be a Double, or this cast throws. The value is wrapped as an LDValue for
        // context.x, and the result is unwrapped again through doubleValue().
        return ((LDValue) context.x(str, LDValue.of((Double) obj), true, false).getValue()).doubleValue();
    }

    /**
     * Throws ClassCastException unless obj is a PendoCommand.
     */
    @Override
    public final void accept(Object obj) {
        PendoGlobalCommandHandler.g((PendoCommand) obj);
    }

    /**
     * Key order does not matter, unknown keys are skipped, and a repeated key keeps its last
     * value. Example: {"filename":"a.txt","contents":"aGk=","size":3} sets filename "a.txt" and
     * contents to the two bytes of "hi", and skips size. A missing key leaves that builder field
     * at its default.
     */
    @Override
    public final Object readValue(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = JsonCodecs.ENCODER;
        FileData.Builder builder = new FileData.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Base64.decode throws IllegalArgumentException on malformed input, and it
                    // propagates out of readValue unchecked.
                    builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                }
            } else {
                builder.setFilename(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
