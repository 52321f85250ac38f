/*
 * Converts a StyleConfig to and from a structured format in which all six elements are optional.
 * The descriptor fixes the order ux, css, supplemental_css, js, hideFirstFrame, scalingMode at
 * indices 0 to 5. Decoding reads whatever keys arrive, records each in a bit mask and substitutes
 * the default for every absent one. Encoding writes a field only when it differs from that same
 * default or the format asks for defaults, so the defaults in both methods must stay in step.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StyleConfigSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.ui.StyleConfig", null, 6);
        generated.addElement("ux", true);
        generated.addElement("css", true);
        // The serial name uses an underscore, so input must use supplemental_css, not
        // supplementalCss.
        generated.addElement("supplemental_css", true);
        generated.addElement("js", true);
        generated.addElement("hideFirstFrame", true);
        generated.addElement("scalingMode", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = StyleConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is ignored, so elements are always read through the index loop below.
        composite.decodeSequentially();
        ScalingMode scalingMode = null;
        String js = null;
        String supplementalCss = null;
        String css = null;
        boolean decoding = true;
        int seen = 0;
        boolean hideFirstFrame = false;
        boolean ux = false;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // end of the structure
                    decoding = false;
                    continue;
                case 0:
                    ux = composite.decodeBooleanElement(descriptor, 0);
                    // Bits 1, 2, 4, 8, 0x10 and 0x20 mark indices 0 to 5 in order.
                    seen |= 1;
                    continue;
                case 1:
                    css = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // Unlike css and js, this element accepts an explicit null, which still sets
                    // its bit.
                    supplementalCss = composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, supplementalCss);
                    seen |= 4;
                    continue;
                case 3:
                    js = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    hideFirstFrame = composite.decodeBooleanElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    scalingMode = composite.decodeSerializableElement(descriptor, 5,
                            EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode",
                                    ScalingMode.values()), scalingMode);
                    seen |= 0x20;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor);
            throw null;
        }
        // fields that were not present fall back to their defaults
        boolean uxValue = (seen & 1) == 0 ? true : ux;
        String cssValue = (seen & 2) == 0 ? "file:///android_asset/bitmovinplayer-ui.css" : css;
        // Absent gives null, the same result as an explicit null.
        String supplementalCssValue = (seen & 4) == 0 ? null : supplementalCss;
        String jsValue = (seen & 8) == 0 ? "file:///android_asset/bitmovinplayer-ui.js" : js;
        boolean hideFirstFrameValue = (seen & 0x10) == 0 ? false : hideFirstFrame;
        ScalingMode scalingModeValue = (seen & 0x20) == 0 ? ScalingMode.Fit : scalingMode;
        return new StyleConfig(uxValue, cssValue, supplementalCssValue, jsValue, hideFirstFrameValue,
                scalingModeValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StyleConfig config = (StyleConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        PluginGeneratedSerialDescriptor descriptor = StyleConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // values equal to their defaults are only written when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !config.ux) {
            composite.encodeBooleanElement(descriptor, 0, config.ux);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1)
                || !Intrinsics.areEqual(config.css, "file:///android_asset/bitmovinplayer-ui.css")) {
            composite.encodeStringElement(descriptor, 1, config.css);
        }
        // A null value counts as the default; it is written, as an explicit null, only when
        // defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || config.supplementalCss != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                    config.supplementalCss);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3)
                || !Intrinsics.areEqual(config.js, "file:///android_asset/bitmovinplayer-ui.js")) {
            composite.encodeStringElement(descriptor, 3, config.js);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || config.hideFirstFrame) {
            composite.encodeBooleanElement(descriptor, 4, config.hideFirstFrame);
        }
        // Fit is the default, so any other mode is always written; the check compares by identity,
        // which holds for enum constants.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || config.scalingMode != ScalingMode.Fit) {
            composite.encodeSerializableElement(descriptor, 5,
                    EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode",
                            ScalingMode.values()), config.scalingMode);
        }
        composite.endStructure(descriptor);
    }

    private StyleConfigSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
