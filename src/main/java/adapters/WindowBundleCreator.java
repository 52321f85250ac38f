/*
 * Decodes a Timeline.Window from a Bundle and also provides a Boolean predicate. Decoding is the
 * same for every instance; the type field only selects which static test runs. Types 1 and 2 go to
 * their own methods, while 0, 3 or any other value goes to the default. The four static instances
 * cover each of these choices.
 */
package adapters;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.actions.VisualGuideBase;

public final class WindowBundleCreator implements Bundleable.Creator, sdk.pendo.io.o5.j_2 {
    public static final WindowBundleCreator windowCreator = new WindowBundleCreator(0);
    public static final WindowBundleCreator windowCreatorAlt = new WindowBundleCreator(1);
    public static final WindowBundleCreator windowCreatorB = new WindowBundleCreator(2);
    public static final WindowBundleCreator windowCreatorC = new WindowBundleCreator(3);
    public final int type;

    public WindowBundleCreator(int i) {
        this.type = i;
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        MediaItem.LiveConfiguration liveConfiguration;
        Bundle bundle2 = bundle.getBundle(Timeline.Window.J0);
        MediaItem mediaItem2 = MediaItem.v0;
        // A missing nested item falls back to the shared MediaItem.v0 instead of being decoded.
        MediaItem item = bundle2 != null ? (MediaItem) MediaItem.C0.e(bundle2) : mediaItem2;
        long j = bundle.getLong(Timeline.Window.K0, -9223372036854775807L);
        long j2 = bundle.getLong(Timeline.Window.L0, -9223372036854775807L);
        // These three longs default to -9223372036854775807 when absent; of the later longs, R0
        // and V0 default to 0 and S0 to the same sentinel.
        long j3 = bundle.getLong(Timeline.Window.M0, -9223372036854775807L);
        boolean z = bundle.getBoolean(Timeline.Window.N0, false);
        boolean z2 = bundle.getBoolean(Timeline.Window.O0, false);
        Bundle bundle3 = bundle.getBundle(Timeline.Window.P0);
        if (bundle3 == null) {
            // With no nested bundle there is no live configuration, and the window receives null
            // for it.
            liveConfiguration = null;
        } else {
            liveConfiguration = (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.A0.e(bundle3);
        }
        boolean z3 = bundle.getBoolean(Timeline.Window.Q0, false);
        long j4 = bundle.getLong(Timeline.Window.R0, 0L);
        long j5 = bundle.getLong(Timeline.Window.S0, -9223372036854775807L);
        int i = bundle.getInt(Timeline.Window.T0, 0);
        int i2 = bundle.getInt(Timeline.Window.U0, 0);
        long j6 = bundle.getLong(Timeline.Window.V0, 0L);
        Timeline.Window window = new Timeline.Window();
        // Every decoded value except the Q0 flag goes through d, with Timeline.Window.H0 first and
        // null for a value the bundle does not carry.
        window.d(Timeline.Window.H0, item, null, j, j2, j3, z, z2, liveConfiguration, j4, j5, i, i2, j6);
        // Assigned after d, so this is the A0 value the returned window holds, whatever d set.
        window.A0 = z3;
        return window;
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        boolean result;
        switch (this.type) {
            case 1:
                result = PendoInternal.k((Boolean) obj);
                return result;
            case 2:
                result = VisualGuideBase.d((Boolean) obj);
                return result;
            default:
                // Types 0 and 3, and any value other than 1 or 2, use this test.
                result = sdk.pendo.io.z7.a_2.c_2.f((Boolean) obj);
                return result;
        }
    }
}
