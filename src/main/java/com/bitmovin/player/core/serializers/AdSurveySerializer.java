/*
 * Converts an AdSurvey to and from a two-field structure, with uri at index 0 and type at index 1,
 * and passes both fields through the hn.d2_2.a element serializer. Decoding loops over field
 * indices until -1 and records each field it reads as a bit in a mask. It builds the AdSurvey only
 * when both bits are set. Encoding writes the two fields in index order. One static descriptor,
 * built in the static initializer, is shared by getDescriptor, decoding and encoding.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.AdSurvey;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for the 'domain' AdSurvey
 */
public final class AdSurveySerializer implements dn.c_2 {

    /**
     * This is a singleton, because the constructor is private.
     */
    public static final AdSurveySerializer INSTANCE = new AdSurveySerializer();
    public static final hn.r1_2 descriptor;

    private AdSurveySerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 serialDescriptor = descriptor;
        gn.a_2 composite = decoder.c_5(serialDescriptor);
        composite.x();
        boolean reading = true;
        // Bit 1 marks uri and bit 2 marks type. For example, reading only uri gives seen=1, and
        // since 1&3 is 1, not 3, the check after the loop fails.
        int seen = 0;
        String uri = null;
        String type = null;

        while (reading) {
            int index = composite.b0(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uri = composite.f(serialDescriptor, 0, hn.d2_2.a, uri);
                    seen |= 1;
                    break;
                case 1:
                    type = composite.f(serialDescriptor, 1, hn.d2_2.a, type);
                    seen |= 2;
                    break;
                // Any index other than -1, 0 or 1 aborts with UnknownFieldException, so an extra
                // field stops decoding instead of being passed over.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(serialDescriptor);
        // Both fields are required, so the mask must contain 3. Otherwise y.c_2.j is called, and
        // the throw null after it means this branch never returns a value.
        if (3 != (seen & 3)) {
            y.c_2.j(seen, 3, serialDescriptor);
            throw null;
        } else {
            return new AdSurvey(uri, type);
        }
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        AdSurvey survey = (AdSurvey) value;
        ql2.f(encoder, "encoder");
        ql2.f(survey, "value");
        hn.r1_2 serialDescriptor = descriptor;
        gn.b_2 composite = encoder.c(serialDescriptor);
        hn.d2_2 stringSerializer = hn.d2_2.a;
        composite.p(serialDescriptor, 0, stringSerializer, survey.uri);
        composite.p(serialDescriptor, 1, stringSerializer, survey.type);
        composite.b(serialDescriptor);
    }

    static {
        // The descriptor is declared with 2 elements. "uri" is added here as element 0 and "type"
        // next as element 1, matching the indices used by decoding and encoding.
        hn.r1_2 pluginDescriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2, "uri", false);
        pluginDescriptor.j("type", false);
        descriptor = pluginDescriptor;
    }
}
