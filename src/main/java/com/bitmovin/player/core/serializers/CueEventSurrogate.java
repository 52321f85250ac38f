/*
 * Holds a subtitle cue as start and end times, optional text, html and image, and required VTT
 * properties, and exposes its own serializer singleton through Companion. Decoding reads elements
 * into locals while setting one bit per index in a mask. It then passes the mask to the first
 * constructor, which rejects missing required elements and nulls any optional value whose bit is
 * unset. Encoding always writes start, end and vtt, but writes text, html and image only when they
 * are non-null. A null optional value therefore survives a round trip as an absent element.
 */
package com.bitmovin.player.core.serializers;

import android.graphics.Bitmap;

import com.bitmovin.player.media.subtitle.vtt.VttProperties;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class CueEventSurrogate {

    public static final Companion2 Companion = new Companion2(null);

    // Only the image and vtt entries need a dedicated serializer.
    public static final dn.c_2<Object>[] $childSerializers = new dn.c_2[]{null, null, null, null,
            new dn.a_2(hm.j0_2.a(Bitmap.class), null, new dn.c_2[0]),
            new dn.a_2(hm.j0_2.a(VttProperties.class), VttProperties.$serializer.a, new dn.c_2[0])};
    public final double end;

    public final Bitmap image;

    public final String text;

    public final String html;
    public final double start;

    public final VttProperties vtt;

    // Used by the serializer; start, end and vtt (bits 0, 1 and 5) are required.
    public CueEventSurrogate(int seen, double start, double end, String text, String html, Bitmap image, VttProperties vtt) {
        // For example, with start, end and text present but no vtt, seen is 7, and 7 & 35 is 3, so
        // construction stops here. The throw after y.c_2.j keeps this path from returning.
        if (35 != (seen & 35)) {
            y.c_2.j(seen, 35, CueEventSurrogateSerializer.descriptor);
            throw null;
        }
        this.start = start;
        this.end = end;
        // Each optional field takes its argument only when its bit is set, so an argument passed
        // without its bit still ends up null.
        if ((seen & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 8) == 0) {
            this.html = null;
        } else {
            this.html = html;
        }
        if ((seen & 16) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        // No bit test is needed here because bit 32 is already enforced above.
        this.vtt = vtt;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN starts count as equal while 0.0 and
     * -0.0 do not. The other four fields are compared pairwise through ql2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CueEventSurrogate)) {
                return false;
            }
            CueEventSurrogate cueEventSurrogate = (CueEventSurrogate) other;
            if (Double.compare(this.start, cueEventSurrogate.start) != 0 || Double.compare(this.end, cueEventSurrogate.end) != 0 || !ql2.a(this.text, cueEventSurrogate.text) || !ql2.a(this.html, cueEventSurrogate.html) || !ql2.a(this.image, cueEventSurrogate.image) || !ql2.a(this.vtt, cueEventSurrogate.vtt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds each double to an int by XOR of its upper and lower 32 bits. It then combines start,
     * end, text, html, image and vtt in that order, multiplying by 31 between steps and using 0
     * for a null text, html or image. vtt is hashed directly, so this expects vtt to be non-null.
     */
    @Override
    public final int hashCode() {
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.end);
        int result = 31 * (((((int) (endBits ^ (endBits >>> 32))) + (((int) (startBits ^ (startBits >>> 32))) * 31)) * 31) + (this.text == null ? 0 : this.text.hashCode()));
        String html = this.html;
        int withHtml = result + (html == null ? 0 : html.hashCode());
        Bitmap image = this.image;
        return this.vtt.hashCode() + (((withHtml * 31) + (image != null ? image.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.room.a_2.b("CueEventSurrogate(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", html=");
        sb.append(this.html);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", vtt=");
        sb.append(this.vtt);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Takes every value as given, with no mask check.
     */
    public CueEventSurrogate(double start, double end, String text, String html, Bitmap image, VttProperties vtt) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.html = html;
        this.image = image;
        this.vtt = vtt;
    }

    public static final class CueEventSurrogateSerializer implements hn.i0_2<CueEventSurrogate> {

        public static final CueEventSurrogateSerializer instance;

        public static final hn.r1_2 descriptor;

        static {
            CueEventSurrogateSerializer cueEventSurrogateSerializer = new CueEventSurrogateSerializer();
            instance = cueEventSurrogateSerializer;
            // Six elements in the order start, end, text, html, image, vtt. The true flags on
            // text, html and image line up with the optional bits 4, 8 and 16 tested in the
            // constructor.
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.CueEventSurrogate", cueEventSurrogateSerializer, 6);
            serialDescriptor.j("start", false);
            serialDescriptor.j("end", false);
            serialDescriptor.j("text", true);
            serialDescriptor.j("html", true);
            serialDescriptor.j("image", true);
            serialDescriptor.j("vtt", false);
            descriptor = serialDescriptor;
        }

        private CueEventSurrogateSerializer() {
        }

        /**
         * The array follows descriptor index order. start and end share one serializer, the three
         * optional entries are passed through en.a_2.c, and vtt uses the stored serializer as is.
         */
        @Override
        public dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = CueEventSurrogate.$childSerializers;
            dn.c_2[] result = new dn.c_2[6];
            result[1] = result[0] = hn.a0_2.a;
            hn.d2_2 stringSerializer = hn.d2_2.a;
            result[2] = en.a_2.c(stringSerializer);
            result[3] = en.a_2.c(stringSerializer);
            result[4] = en.a_2.c(serializers[4]);
            result[5] = serializers[5];
            return result;
        }

        /**
         * Each index fills one local and sets its bit, from 1 for start to 32 for vtt. vtt goes
         * through X with the unwrapped serializer, while the other objects go through f. Checking
         * required fields is left to the mask constructor.
         */
        @Override
        public CueEventSurrogate a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 composite = decoder.c_5(desc);
            dn.c_2<Object>[] serializers = CueEventSurrogate.$childSerializers;
            composite.x();
            double start = 0.0d;
            double end = 0.0d;
            VttProperties vtt = null;
            String text = null;
            String html = null;
            Bitmap bitmap = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.b0(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        start = composite.i(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        end = composite.i(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        text = (String) composite.f(desc, 2, hn.d2_2.a, text);
                        seen |= 4;
                        break;
                    case 3:
                        html = (String) composite.f(desc, 3, hn.d2_2.a, html);
                        seen |= 8;
                        break;
                    case 4:
                        bitmap = (Bitmap) composite.f(desc, 4, serializers[4], bitmap);
                        seen |= 16;
                        break;
                    case 5:
                        vtt = (VttProperties) composite.X(desc, 5, serializers[5], vtt);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.b(desc);
            return new CueEventSurrogate(seen, start, end, text, html, bitmap, vtt);
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void typeParametersSerializers() {
        }

        /**
         * Skipping null text, html and image means a decoded copy has those bits unset, and the
         * constructor gives it the same nulls. vtt is always written, through k.
         */
        @Override
        public void b(gn.d_2 encoder, CueEventSurrogate value) {
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 composite = encoder.c(desc);
            dn.c_2<Object>[] serializers = CueEventSurrogate.$childSerializers;
            composite.B(desc, 0, value.start);
            composite.B(desc, 1, value.end);
            if (value.text != null) {
                composite.p(desc, 2, hn.d2_2.a, value.text);
            }
            if (value.html != null) {
                composite.p(desc, 3, hn.d2_2.a, value.html);
            }
            if (value.image != null) {
                composite.p(desc, 4, serializers[4], value.image);
            }
            composite.k(desc, 5, serializers[5], value.vtt);
            composite.b(desc);
        }
    }

    /**
     * serializer() hands out the single serializer instance created in that class's static block.
     * The marker constructor only delegates to the private one.
     */
    public static final class Companion2 {
        public Companion2(hm.i_2 marker) {
            this();
        }

        private Companion2() {
        }

        public final dn.c_2<CueEventSurrogate> serializer() {
            return CueEventSurrogateSerializer.instance;
        }
    }
}
