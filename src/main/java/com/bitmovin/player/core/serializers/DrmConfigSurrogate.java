/*
 * Holds a DRM configuration for serialization. The public constructors take licenseUrl,
 * httpHeaders and clearKeyConfigEntries and derive two serialized fields from them: licenseConfig,
 * a WidevineConfigSurrogate, and clearKeyEntries. The nested serializer reads and writes only
 * those two derived fields, as elements "widevine" at index 0 and "clearkey" at index 1. Decoding
 * goes through the bit-flag constructor, which sets licenseUrl, httpHeaders and
 * clearKeyConfigEntries to null. equals, hashCode and toString consider only those three source
 * fields, not the derived ones.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class DrmConfigSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Element serializers by index. Slot 0 is null and never read, because index 0 uses
     * WidevineConfigSurrogate.Serializer.INSTANCE directly. Slot 1 wraps
     * ClearKeyConfigEntrySerializer in hn.e_2 for the clearKeyEntries list.
     */
    public static final dn.c_2<Object>[] kSerializers = new dn.c_2[]{null, new hn.e_2<>(ClearKeyConfigEntrySerializer.INSTANCE)};
    public final String licenseUrl;
    public final Map<String, String> httpHeaders;
    /**
     * The source list as given to the three-argument constructor; null on every decoded instance.
     */
    public final List<ClearKeyConfigEntry> clearKeyConfigEntries;
    /**
     * Derived from licenseUrl and httpHeaders when clearKeyConfigEntries is null, otherwise null.
     * After decoding it holds the decoded value, or WidevineConfigSurrogate(null, null) when the
     * element was absent.
     */
    public final WidevineConfigSurrogate licenseConfig;
    /**
     * Set to the same list as clearKeyConfigEntries by the three-argument constructor. After
     * decoding it holds the decoded list, or null when absent.
     */
    public final List<ClearKeyConfigEntry> clearKeyEntries;

    public static final class DrmConfigSurrogateSerializer implements hn.i0_2<DrmConfigSurrogate> {
        public static final DrmConfigSurrogateSerializer INSTANCE = new DrmConfigSurrogateSerializer();
        public static final hn.r1_2 descriptor;

        private DrmConfigSurrogateSerializer() {
        }

        static {
            // Both elements get true as the second argument to j, unlike the false used in the
            // event serializers. The decoder below has no required-field check of its own.
            hn.r1_2 builder = new hn.r1_2("com.bitmovin.player.json.serializers.DrmConfigSurrogate", INSTANCE, 2);
            builder.j("widevine", true);
            builder.j("clearkey", true);
            descriptor = builder;
        }

        @Override
        public DrmConfigSurrogate a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 input = decoder.c_5(desc);
            dn.c_2<Object>[] serializers = DrmConfigSurrogate.kSerializers;
            input.x();
            WidevineConfigSurrogate licenseConfig = null;
            int seenFields = 0;
            List list = null;
            boolean reading = true;
            // Bit 1 marks widevine and bit 2 marks clearkey. The flags go to the bit-flag
            // constructor, which fills in values for elements that did not appear.
            while (reading) {
                int index = input.b0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    licenseConfig = input.f(desc, 0, WidevineConfigSurrogate.Serializer.INSTANCE, licenseConfig);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    list = (List) input.f(desc, 1, serializers[1], list);
                    seenFields |= 2;
                }
            }
            input.b(desc);
            return new DrmConfigSurrogate(seenFields, licenseConfig, list);
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void b(gn.d_2 encoder, DrmConfigSurrogate value) {
            WidevineConfigSurrogate expected;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 output = encoder.c(desc);
            dn.c_2<Object>[] serializers = DrmConfigSurrogate.kSerializers;
            // licenseConfig is written only when it differs from the one built from licenseUrl and httpHeaders
            boolean encodeLicenseConfig = true;
            // When output.Z(desc, 0) returns true the element is written unconditionally.
            // Otherwise the expected value is rebuilt exactly as the three-argument constructor
            // does. Example: licenseUrl "u", headers {a=b} and no clear-key list give
            // WidevineConfigSurrogate("u", [HttpHeader(a, b)]).
            if (!output.Z(desc, 0)) {
                WidevineConfigSurrogate actual = value.licenseConfig;
                List list = value.clearKeyConfigEntries;
                if (list == null) {
                    String licenseUrl = value.licenseUrl;
                    Map<String, String> map = value.httpHeaders;
                    ArrayList<HttpHeader> headers = null;
                    if (map != null) {
                        headers = new ArrayList<>(map.size());
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            headers.add(new HttpHeader(entry.getKey(), entry.getValue()));
                        }
                    }
                    expected = new WidevineConfigSurrogate(licenseUrl, headers);
                } else {
                    expected = null;
                }
                // When ql2.a holds for the stored and rebuilt values, the element is left out of
                // the output.
                if (ql2.a(actual, expected)) {
                    encodeLicenseConfig = false;
                }
            }
            if (encodeLicenseConfig) {
                output.p(desc, 0, WidevineConfigSurrogate.Serializer.INSTANCE, value.licenseConfig);
            }
            // Index 1 follows a similar rule: clearKeyEntries is written when output.Z(desc, 1) is
            // true or when ql2.a does not hold between it and clearKeyConfigEntries.
            if (output.Z(desc, 1) || !ql2.a(value.clearKeyEntries, value.clearKeyConfigEntries)) {
                output.p(desc, 1, serializers[1], value.clearKeyEntries);
            }
            output.b(desc);
        }

        @Override
        public dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = DrmConfigSurrogate.kSerializers;
            // Both element serializers pass through en.a_2.c, in index order widevine then
            // clearkey; the list serializer comes from kSerializers slot 1.
            return new dn.c_2[]{en.a_2.c(WidevineConfigSurrogate.Serializer.INSTANCE), en.a_2.c(serializers[1])};
        }

        @Override
        public void typeParametersSerializers() {
        }
    }

    // used by the serializer; seenFields holds one bit per decoded element
    public DrmConfigSurrogate(int seenFields, WidevineConfigSurrogate licenseConfig, List clearKeyEntries) {
        // seenFields & 0 is always 0, so this branch never runs and no element is required.
        if (0 != (seenFields & 0)) {
            y.c_2.j(seenFields, 0, DrmConfigSurrogateSerializer.descriptor);
        }
        this.licenseUrl = null;
        this.httpHeaders = null;
        this.clearKeyConfigEntries = null;
        // A missing widevine element (bit 1 clear) gives an empty WidevineConfigSurrogate(null,
        // null), not null. A missing clearkey element (bit 2 clear) gives null.
        this.licenseConfig = (seenFields & 1) == 0 ? new WidevineConfigSurrogate(null, null) : licenseConfig;
        if ((seenFields & 2) == 0) {
            this.clearKeyEntries = null;
        } else {
            this.clearKeyEntries = clearKeyEntries;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field passes null.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        /**
         * Returns the same singleton that the descriptor was built with.
         */
        public final dn.c_2<DrmConfigSurrogate> serializer() {
            return DrmConfigSurrogate.DrmConfigSurrogateSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmConfigSurrogate)) {
            return false;
        }
        DrmConfigSurrogate drmConfigSurrogate = (DrmConfigSurrogate) other;
        if (!ql2.a(this.licenseUrl, drmConfigSurrogate.licenseUrl) || !ql2.a(this.httpHeaders, drmConfigSurrogate.httpHeaders) || !ql2.a(this.clearKeyConfigEntries, drmConfigSurrogate.clearKeyConfigEntries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.licenseUrl;
        // Uses a 31-multiplier over the three source fields, with null counting as 0. Example: all
        // null gives (0 * 31 + 0) * 31 + 0 = 0.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        Map<String, String> map = this.httpHeaders;
        int result2 = (result + (map == null ? 0 : map.hashCode())) * 31;
        List<ClearKeyConfigEntry> list = this.clearKeyConfigEntries;
        return result2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrmConfigSurrogate(licenseUrl=");
        sb.append(this.licenseUrl);
        sb.append(", httpHeaders=");
        sb.append(this.httpHeaders);
        sb.append(", clearKeyConfigEntries=");
        return i.TouchEventNames.appendList(sb, this.clearKeyConfigEntries, ')');
    }

    /**
     * With all sources null, licenseConfig becomes WidevineConfigSurrogate(null, null) and
     * clearKeyEntries becomes null.
     */
    public DrmConfigSurrogate() {
        this(null, null, null);
    }

    /**
     * Only one DRM branch is filled. A non-null clearKeyConfigEntries leaves licenseConfig null.
     * Otherwise httpHeaders become an HttpHeader list in the map's iteration order, and a null map
     * gives a null list.
     */
    public DrmConfigSurrogate(String licenseUrl, Map<String, String> httpHeaders, List<ClearKeyConfigEntry> clearKeyConfigEntries) {
        this.licenseUrl = licenseUrl;
        this.httpHeaders = httpHeaders;
        this.clearKeyConfigEntries = clearKeyConfigEntries;
        WidevineConfigSurrogate widevineConfigSurrogate = null;
        if (clearKeyConfigEntries == null) {
            ArrayList<HttpHeader> headers = null;
            if (httpHeaders != null) {
                headers = new ArrayList<>(httpHeaders.size());
                for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
                    headers.add(new HttpHeader(entry.getKey(), entry.getValue()));
                }
            }
            widevineConfigSurrogate = new WidevineConfigSurrogate(licenseUrl, headers);
        }
        this.licenseConfig = widevineConfigSurrogate;
        // Reads the field just assigned, so clearKeyEntries refers to the same list object as
        // clearKeyConfigEntries.
        this.clearKeyEntries = this.clearKeyConfigEntries;
    }
}
