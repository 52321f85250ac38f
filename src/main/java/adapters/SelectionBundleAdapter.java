/*
 * Supplies seven shared instances, kinds 0 to 6, that fill several roles. These are a fallback
 * that opens a trusted web activity through a custom tabs intent, a three-Boolean function, an ID3
 * frame predicate, a bundle creator and a Boolean predicate. fromBundle rebuilds a track selection
 * override for kind 0 and a selector override for every other kind. test uses PendoInternal for
 * kind 4 and VisualGuideBase for every other kind; launch, a and evaluate ignore kind.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackSelectionOverride;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.extractor.metadata.id3.Id3Decoder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import primitives.IntArrays;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.actions.VisualGuideBase;

import twa.TwaLauncher;

public final class SelectionBundleAdapter implements TwaLauncher.FallbackStrategy, sdk.pendo.io.o5.f_2, Id3Decoder.FramePredicate, Bundleable.Creator, sdk.pendo.io.o5.j_2 {
    public static final SelectionBundleAdapter TRACK_OVERRIDE_CREATOR;
    public static final SelectionBundleAdapter SELECTION_OVERRIDE_CREATOR;
    public static final SelectionBundleAdapter FRAME_PREDICATE;
    public static final SelectionBundleAdapter ALT_PREDICATE_ONE;
    public static final SelectionBundleAdapter PENDO_PREDICATE;
    public static final SelectionBundleAdapter VISUAL_PREDICATE;
    public static final SelectionBundleAdapter BUNDLE_CREATOR_SEVEN;
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    static {
        TRACK_OVERRIDE_CREATOR = new SelectionBundleAdapter(0);
        SELECTION_OVERRIDE_CREATOR = new SelectionBundleAdapter(1);
        FRAME_PREDICATE = new SelectionBundleAdapter(2);
        ALT_PREDICATE_ONE = new SelectionBundleAdapter(3);
        PENDO_PREDICATE = new SelectionBundleAdapter(4);
        VISUAL_PREDICATE = new SelectionBundleAdapter(5);
        BUNDLE_CREATOR_SEVEN = new SelectionBundleAdapter(6);
    }

    public SelectionBundleAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void launch(Context context, TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder, String str, Runnable runnable) {
        SelectionBundleAdapter selectionBundleAdapter = TwaLauncher.DEFAULT_STRATEGY;
        // A new custom tabs intent is built from the builder on each launch.
        CustomTabsIntent buildCustomTabsIntent = trustedWebActivityIntentBuilder.buildCustomTabsIntent();
        // When a package name is given, the intent is pinned to that package; with null, no
        // package is set.
        if (str != null) {
            buildCustomTabsIntent.intent.setPackage(str);
        }
        // The trusted-web-activity extra is added only on devices that report this system feature;
        // elsewhere the intent carries no such extra.
        if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
            buildCustomTabsIntent.intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
        }
        buildCustomTabsIntent.launchUrl(context, trustedWebActivityIntentBuilder.getUri());
        // The completion callback runs after launchUrl returns, and only if one was passed.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        Boolean bool = (Boolean) obj;
        return sdk.pendo.io.z7.a_2.c_2.g(bool, (Boolean) obj2, (Boolean) obj3);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        Id3Decoder.FramePredicate selectionBundleAdapter = Id3Decoder.b;
        // Rejects every frame, whatever its identifier bytes.
        return false;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                Bundle bundle2 = bundle.getBundle(TrackSelectionOverride.A);
                // The nested group bundle is mandatory; a missing one throws NullPointerException
                // before the group is decoded.
                Objects.requireNonNull(bundle2);
                TrackGroup trackGroup = (TrackGroup) TrackGroup.w0.fromBundle(bundle2);
                int[] intArray = bundle.getIntArray(TrackSelectionOverride.f0);
                Objects.requireNonNull(intArray);
                List emptyList;
                // An empty index array maps to the shared empty list, and any other array goes
                // through IntListView. For example, [0, 2] names tracks 0 and 2 of the group.
                if (intArray.length == 0) {
                    emptyList = Collections.emptyList();
                } else {
                    emptyList = new IntArrays.IntListView(intArray);
                }
                return new TrackSelectionOverride(trackGroup, emptyList);
            default:
                boolean inRange;
                // Group index and type both default to -1 when their key is absent. A bundle
                // missing either one therefore fails the range assertion: group 1 with type 3
                // passes, while group -1 does not.
                int i2 = bundle.getInt(DefaultTrackSelector.SelectionOverride.f0, -1);
                int[] intArray2 = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.t0);
                int i3 = bundle.getInt(DefaultTrackSelector.SelectionOverride.u0, -1);
                if (i2 < 0 || i3 < 0) {
                    inRange = false;
                } else {
                    inRange = true;
                }
                Assertions.a(inRange);
                // The track array has no default, so a missing one throws before the override is
                // built.
                Objects.requireNonNull(intArray2);
                return new DefaultTrackSelector.SelectionOverride(i2, intArray2, i3);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                return PendoInternal.e((Boolean) obj);
            default:
                return VisualGuideBase.j((Boolean) obj);
        }
    }
}
