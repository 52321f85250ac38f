/*
 * Seven shared instances differ only in kind, which only accept reads; every other method behaves
 * the same for all of them. The methods convert strings to LDValue, release a sample queue's b or
 * pass a Boolean to GuidesManager.g, answer any task with a fixed 403, and rebuild a DRM
 * configuration from a Bundle.
 */
package adapters;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.exoplayer.source.SampleQueue;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import sdk.pendo.io.actions.GuidesManager;

public final class ConfigAdapter implements Bundleable.Creator, Consumer, com.bitmovin.player.core.r.k_2, md.b_2, Function,
        sdk.pendo.io.o5.e_2, sdk.pendo.io.o5.j_2 {
    public static final ConfigAdapter ADAPTER_0 = new ConfigAdapter(0);
    public static final ConfigAdapter ADAPTER_1 = new ConfigAdapter(1);
    public static final ConfigAdapter ADAPTER_2 = new ConfigAdapter(2);
    public static final ConfigAdapter ADAPTER_3 = new ConfigAdapter(3);
    public static final ConfigAdapter ADAPTER_4 = new ConfigAdapter(4);
    public static final ConfigAdapter ADAPTER_5 = new ConfigAdapter(5);
    public static final ConfigAdapter ADAPTER_6 = new ConfigAdapter(6);
    public final int kind;

    public ConfigAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(String value) {
        mo.b_2 ignored = com.bitmovin.player.core.p1.r_2.a;
    }

    @Override
    public final Object apply(Object value) {
        return LDValue.of((String) value);
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // Kind 1 treats the value as a SampleQueue.b_2 and releases its b; every other kind,
            // including 0 and 2 through 6, casts the value to Boolean for GuidesManager.g.
            case 1:
                ((SampleQueue.b_2) value).b.release();
                return;
            default:
                GuidesManager.g((Boolean) value);
                return;
        }
    }

    @Override
    public final boolean test(Object value) {
        return sdk.pendo.io.n8.a_2.b(value);
    }

    @Override
    public final Object g(md.h_2 task) {
        Object ignored = yg.k_2.b;
        // The task is not inspected, and every call yields the boxed Integer 403.
        return 403;
    }

    @Override
    public final Bundleable e(Bundle bundle) {
        String uuidString = bundle.getString(MediaItem.DrmConfiguration.x0);
        // A bundle without the scheme UUID string fails here with NullPointerException, and a
        // malformed string makes UUID.fromString throw IllegalArgumentException.
        Objects.requireNonNull(uuidString);
        UUID uuid = UUID.fromString(uuidString);
        Uri uri = (Uri) bundle.getParcelable(MediaItem.DrmConfiguration.y0);
        Bundle innerBundle = bundle.getBundle(MediaItem.DrmConfiguration.z0);
        BaseBundle emptyBundle = Bundle.EMPTY;
        // A missing header bundle is replaced by Bundle.EMPTY, which selects the shared empty
        // headers value below instead of building a map.
        BaseBundle sourceBundle = innerBundle != null ? innerBundle : emptyBundle;
        ef.u_2 headers;
        if (sourceBundle == emptyBundle) {
            headers = ef.p0_2.v0;
        } else {
            HashMap hashMap = new HashMap();
            if (sourceBundle != emptyBundle) {
                // Only string-valued entries are copied; a key whose value is absent or not a
                // String makes getString return null, and that key is dropped.
                for (String next : sourceBundle.keySet()) {
                    String string = sourceBundle.getString(next);
                    if (string != null) {
                        hashMap.put(next, string);
                    }
                }
            }
            headers = ef.u_2.a(hashMap);
        }
        // Each absent flag defaults to false.
        boolean firstFlag = bundle.getBoolean(MediaItem.DrmConfiguration.A0, false);
        boolean secondFlag = bundle.getBoolean(MediaItem.DrmConfiguration.B0, false);
        boolean thirdFlag = bundle.getBoolean(MediaItem.DrmConfiguration.C0, false);
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(MediaItem.DrmConfiguration.D0);
        // A missing track-type list becomes an empty list, so ef.t_2.p never receives null.
        if (integerArrayList == null) {
            integerArrayList = new ArrayList<>();
        }
        ef.t_2 trackTypes = ef.t_2.p(integerArrayList);
        byte[] byteArray = bundle.getByteArray(MediaItem.DrmConfiguration.E0);
        MediaItem.DrmConfiguration.Builder builder = new MediaItem.DrmConfiguration.Builder(uuid);
        builder.b = uri;
        builder.c = ef.u_2.a(headers);
        builder.d = firstFlag;
        // The C0 flag goes to field f and the B0 flag to field e, so the builder field order
        // differs from the key order.
        builder.f = thirdFlag;
        builder.e = secondFlag;
        builder.g = ef.t_2.p(trackTypes);
        // The key bytes are copied so the configuration does not share the bundle's array; absent
        // bytes stay null.
        builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
        MediaItem.DrmConfiguration drmConfiguration = new MediaItem.DrmConfiguration(builder);
        return drmConfiguration;
    }
}
