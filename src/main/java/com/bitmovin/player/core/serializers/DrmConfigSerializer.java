/*
 * Converts DrmConfig values to and from DrmConfigSurrogate, using either a ClearKey form or a form
 * with a license URL and headers. For a ClearKeyConfig, encoding in b puts its entries in the
 * surrogate's third slot; for any other config it puts the license URL and HTTP headers in the
 * first two. It then encodes the surrogate. Decoding in a reads a surrogate and builds a
 * ClearKeyConfig when clearKeyEntries is present, otherwise a WidevineConfig whose URL and headers
 * come from licenseConfig. Any non-ClearKey DrmConfig therefore decodes back as a WidevineConfig.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.ql2;

public final class DrmConfigSerializer implements dn.c_2 {

    public static final DrmConfigSerializer INSTANCE = new DrmConfigSerializer();
    public static final fn.e_2 descriptor = DrmConfigSurrogate.Companion.serializer().getDescriptor();

    private DrmConfigSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        DrmConfigSurrogate drmConfigSurrogate = decoder.j(DrmConfigSurrogate.Companion.serializer());
        // a surrogate carrying clear key entries describes a ClearKey config, otherwise Widevine
        if (drmConfigSurrogate.clearKeyEntries != null) {
            ClearKeyConfigEntry[] entries = drmConfigSurrogate.clearKeyEntries.toArray(new ClearKeyConfigEntry[0]);
            return new ClearKeyConfig(Arrays.copyOf(entries, entries.length));
        }
        WidevineConfigSurrogate widevineConfigSurrogate = drmConfigSurrogate.licenseConfig;
        // A surrogate with no licenseConfig still yields a WidevineConfig, but with a null license
        // URL.
        WidevineConfig widevineConfig = new WidevineConfig(widevineConfigSurrogate != null ? widevineConfigSurrogate.licenseUrl : null);
        WidevineConfigSurrogate widevineConfigSurrogate2 = drmConfigSurrogate.licenseConfig;
        Map map = null;
        if (widevineConfigSurrogate2 != null) {
            Iterable headers = widevineConfigSurrogate2.headers;
            if (headers != null) {
                // The initial capacity is derived from the headers via vl.n_2.y and vl.d0_2.I, and
                // the next line never lets it go below 16.
                int capacity = vl.d0_2.I(vl.n_2.y(headers, 10));
                Map headerMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (HttpHeader header : (Iterable<HttpHeader>) headers) {
                    // Headers are inserted by name in iteration order. A later header with the
                    // same name replaces the earlier value but keeps the first one's position.
                    headerMap.put(header.name, header.value);
                }
                map = vl.e0_2.V(headerMap);
            }
        }
        // httpHeaders stays null, rather than becoming an empty map, when there is no
        // licenseConfig or it carries no headers.
        widevineConfig.httpHeaders = map;
        return widevineConfig;
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        DrmConfigSurrogate drmConfigSurrogate;
        DrmConfig drmConfig = (DrmConfig) value;
        ql2.f(encoder, "encoder");
        ql2.f(drmConfig, "value");
        if (drmConfig instanceof ClearKeyConfig) {
            // The ClearKey entries go in the third slot and the first two stay null. On decode, a
            // checks that third slot first.
            drmConfigSurrogate = new DrmConfigSurrogate(null, null, vl.h_2.i(((ClearKeyConfig) drmConfig).entries));
        } else {
            drmConfigSurrogate = new DrmConfigSurrogate(drmConfig.licenseUrl, drmConfig.httpHeaders, null);
        }
        encoder.f0(DrmConfigSurrogate.Companion.serializer(), drmConfigSurrogate);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
