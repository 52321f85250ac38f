/*
 * Holds a subtitle track description of eight fields and converts it to and from a serialized
 * structure whose indices 0 to 7 follow the field order lang, mimeType, isForced, url, label, id,
 * isDefault, roles. The nested Serializer decodes fields in any order into locals and sets one bit
 * per index in an eight-bit mask. It passes that mask to the checking constructor, which requires
 * all 255 bits. Encoding writes all eight fields in index order. isDefault is named default both
 * in the descriptor and in toString, and the static childSerializers array supplies only the roles
 * serializer, at index 7.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class SubtitleTrackSurrogate {

    public static final Companion Companion = new Companion(null);
    /**
     * Seven nulls keep the roles serializer at position 7, so serializers[7] lines up with its
     * field index. Its element serializer is built over MediaTrackRole.
     */
    public static final dn.c_2[] childSerializers = {null, null, null, null, null, null, null,
            new hn.e_2<>(new dn.a_2<>(hm.j0_2.a(MediaTrackRole.class), null, new dn.c_2[0]))};
    public final String lang;
    public final String mimeType;
    public final boolean isForced;
    public final String url;
    public final String label;
    public final String id;
    public final boolean isDefault;
    public final List<MediaTrackRole> roles;

    /**
     * The decoder uses this constructor, and each bit maps to an index: lang 0x01, mimeType 0x02,
     * isForced 0x04, url 0x08, label 0x10, id 0x20, isDefault 0x40, roles 0x80, which sum to 255.
     * Input without roles gives a mask of 0x7F = 127, and 127 & 0xFF = 127 ≠ 255, so the helper
     * runs and throw null follows. A field counts as seen even when its decoded value is null.
     */
    public SubtitleTrackSurrogate(final int seenFields, final String lang, final String mimeType,
                                  final boolean isForced, final String url,
                                  final String label, final String id,
                                  final boolean isDefault,
                                  final List roles) {
        if (255 != (seenFields & 0xFF)) {
            y.c_2.j(seenFields, 255, Serializer.descriptor);
            throw null;
        }
        this.lang = lang;
        this.mimeType = mimeType;
        this.isForced = isForced;
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.roles = roles;
    }

    public SubtitleTrackSurrogate(final String lang, final String mimeType,
                                  final boolean isForced, final String url,
                                  final String label, final String id,
                                  final boolean isDefault,
                                  final List<MediaTrackRole> roles) {
        // Only id and roles are passed to ql2.f here, not the four other strings.
        ql2.f(id, "id");
        ql2.f(roles, "roles");
        this.lang = lang;
        this.mimeType = mimeType;
        this.isForced = isForced;
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.roles = roles;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTrackSurrogate)) {
            return false;
        }
        if (!ql2.a(lang, ((SubtitleTrackSurrogate)obj).lang)) {
            return false;
        }
        if (!ql2.a(mimeType, ((SubtitleTrackSurrogate)obj).mimeType)) {
            return false;
        }
        if (isForced != ((SubtitleTrackSurrogate)obj).isForced) {
            return false;
        }
        if (!ql2.a(url, ((SubtitleTrackSurrogate)obj).url)) {
            return false;
        }
        if (!ql2.a(label, ((SubtitleTrackSurrogate)obj).label)) {
            return false;
        }
        if (!ql2.a(id, ((SubtitleTrackSurrogate)obj).id)) {
            return false;
        }
        if (isDefault != ((SubtitleTrackSurrogate)obj).isDefault) {
            return false;
        }
        if (!ql2.a(roles, ((SubtitleTrackSurrogate)obj).roles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as result = (result + fieldHash) * 31, with booleans using 1231 for
        // true and 1237 for false. With lang and mimeType null and isForced true, the next step
        // gives (0 * 31 + 1231) * 31 = 38161.
        int result = (lang == null ? 0 : lang.hashCode()) * 31;
        result = ((result + (mimeType == null ? 0 : mimeType.hashCode())) * 31
            + (isForced ? 1231 : 1237)) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        // id is folded in through combineHash rather than a null-guarded call, and
        // roles.hashCode() is called directly, so roles must be non-null here.
        result = (i.RequestUtils.combineHash(id, result, 31) + (!isDefault ? 1237 : 1231)) * 31;
        return roles.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder =
            new StringBuilder("SubtitleTrackSurrogate(lang=");
        builder.append(lang);
        builder.append(", mimeType=");
        builder.append(mimeType);
        builder.append(", isForced=");
        builder.append(isForced);
        builder.append(", url=");
        builder.append(url);
        builder.append(", label=");
        builder.append(label);
        builder.append(", id=");
        builder.append(id);
        // The label reads default, which matches the serialized field name rather than the Java
        // field name.
        builder.append(", default=");
        builder.append(isDefault);
        builder.append(", roles=");
        builder.append(roles);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is unused, and the static Companion field passes null.
         */
        public Companion(final hm.i_2 marker) {
            this();
        }

        public final dn.c_2<SubtitleTrackSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final hn.r1_2 descriptor;

        static {
            // INSTANCE is assigned above this block, so the descriptor gets the real serializer.
            // The count 8 must match the eight names added below, whose order fixes indices 0 to
            // 7.
            hn.r1_2 serialDescriptor = new hn.r1_2(
                "com.bitmovin.player.json.serializers.SubtitleTrackSurrogate", INSTANCE, 8);
            serialDescriptor.j("lang", false);
            serialDescriptor.j("mimeType", false);
            serialDescriptor.j("isForced", false);
            serialDescriptor.j("url", false);
            serialDescriptor.j("label", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("default", false);
            serialDescriptor.j("roles", false);
            descriptor = serialDescriptor;
        }

        @Override  // hn.i0_2
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = SubtitleTrackSurrogate.childSerializers;
            // The entries follow index order. lang, mimeType, url and label are wrapped by
            // en.a_2.c around the string serializer. id at index 5 and both booleans use their
            // serializers unwrapped, and roles comes from the shared array.
            dn.c_2[] result = new dn.c_2[8];
            hn.d2_2 stringSerializer = hn.d2_2.a;
            result[0] = en.a_2.c(stringSerializer);
            result[1] = en.a_2.c(stringSerializer);
            hn.h_2 booleanSerializer = hn.h_2.a;
            result[2] = booleanSerializer;
            result[3] = en.a_2.c(stringSerializer);
            result[4] = en.a_2.c(stringSerializer);
            result[5] = stringSerializer;
            result[6] = booleanSerializer;
            result[7] = serializers[7];
            return result;
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object a(final gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            final hn.r1_2 serialDescriptor = descriptor;
            final gn.a_2 composite = decoder.c_5(serialDescriptor);
            dn.c_2<Object>[] serializers = SubtitleTrackSurrogate.childSerializers;
            composite.x();
            String lang = null;
            String mimeType = null;
            String url = null;
            String label = null;
            String id = null;
            List roles = null;
            boolean running = true;
            int seenFields = 0;
            boolean isForced = false;
            boolean isDefault = false;
            // The switch accepts indices in any order. A repeated index overwrites its local, and
            // -1 ends the loop.
            while (running) {
                int index = composite.b0(serialDescriptor);
                switch (index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // The four strings that are wrapped in childSerializers are read through f
                    // with hn.d2_2.a, while id at index 5 is read through o instead.
                    lang = composite.f(serialDescriptor, 0, hn.d2_2.a, lang);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    mimeType = composite.f(serialDescriptor, 1, hn.d2_2.a, mimeType);
                    seenFields |= 2;
                    break;
                }
                case 2: {
                    // If isForced is absent, its false default is never used, because bit 4 stays
                    // clear and the constructor rejects the mask; the same holds for isDefault and
                    // bit 0x40.
                    isForced = composite.w(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                }
                case 3: {
                    url = composite.f(serialDescriptor, 3, hn.d2_2.a, url);
                    seenFields |= 8;
                    break;
                }
                case 4: {
                    label = composite.f(serialDescriptor, 4, hn.d2_2.a, label);
                    seenFields |= 0x10;
                    break;
                }
                case 5: {
                    id = composite.o(serialDescriptor, 5);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    isDefault = composite.w(serialDescriptor, 6);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    // roles is read with the shared serializers[7] through X rather than f.
                    roles = (List)composite.X(serialDescriptor, 7, serializers[7], roles);
                    seenFields |= 0x80;
                    break;
                }
                default: {
                    // Indices above 7 are not declared and abort decoding.
                    throw new UnknownFieldException(index);
                }
                }
            }
            composite.b(serialDescriptor);
            // The arguments follow field index order, with seenFields first so the constructor can
            // check it before assigning anything.
            return new SubtitleTrackSurrogate(seenFields, lang, mimeType, isForced, url, label, id, isDefault, roles);
        }

        @Override
        public final void b(final gn.d_2 encoder,
                            final Object value) {
            SubtitleTrackSurrogate surrogate = (SubtitleTrackSurrogate)value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 composite = encoder.c(serialDescriptor);
            dn.c_2<Object>[] serializers = SubtitleTrackSurrogate.childSerializers;
            hn.d2_2 stringSerializer = hn.d2_2.a;
            // Fields are written in index order 0 to 7. Each uses the call that pairs with its
            // decoder case: p for the four strings read by f, r for the booleans read by w, P for
            // id read by o, and k for roles read by X.
            composite.p(serialDescriptor, 0, stringSerializer, surrogate.lang);
            composite.p(serialDescriptor, 1, stringSerializer, surrogate.mimeType);
            composite.r(serialDescriptor, 2, surrogate.isForced);
            composite.p(serialDescriptor, 3, stringSerializer, surrogate.url);
            composite.p(serialDescriptor, 4, stringSerializer, surrogate.label);
            composite.P(serialDescriptor, 5, surrogate.id);
            composite.r(serialDescriptor, 6, surrogate.isDefault);
            composite.k(serialDescriptor, 7, serializers[7], surrogate.roles);
            composite.b(serialDescriptor);
        }

        @Override  // hn.i0_2
        public final void typeParametersSerializers() {
        }

        private Serializer() {
        }
    }

}
