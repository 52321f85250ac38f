/*
 * Decodes either a TrackGroup or DefaultTrackSelector.Parameters from a Bundle, chosen by type,
 * and also provides a Boolean predicate that ignores type. Type 0 takes the TrackGroup branch.
 * Every other value, including the 2 of the second static instance, takes the parameters branch.
 */
package adapters;

import android.os.Bundle;

import collections.ArrayImmutableSets;
import collections.FixedCollection;
import collections.ImmutableSets;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.BundleableUtil;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;

public final class TrackGroupBundleCreator implements Bundleable.Creator, sdk.pendo.io.o5.j_2 {
    public static final TrackGroupBundleCreator trackGroupCreator = new TrackGroupBundleCreator(0);
    public static final TrackGroupBundleCreator trackSelectionParamsCreator = new TrackGroupBundleCreator(2);
    public final int type;

    public TrackGroupBundleCreator(int i) {
        this.type = i;
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        FixedCollection formats;
        switch (this.type) {
            case 0:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroup.u0);
                if (parcelableArrayList == null) {
                    ImmutableSets.Sentinel sentinel = ImmutableSets.sentinel;
                    // A missing format list decodes as ArrayImmutableSets.EMPTY, so zero formats
                    // reach the TrackGroup constructor.
                    formats = ArrayImmutableSets.EMPTY;
                } else {
                    formats = BundleableUtil.a(Format.o2, parcelableArrayList);
                }
                // The group id defaults to an empty string, and the formats are copied into an
                // array in list order.
                return new TrackGroup(bundle.getString(TrackGroup.v0, ""), (Format[]) formats.toArray(new Format[0]));
            default:
                DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.q2;
                // Every field comes from the builder, which reads the bundle directly.
                DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(bundle);
                return new DefaultTrackSelector.Parameters(builder);
        }
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        // Delegates to a static test whatever the instance's type; a non-Boolean argument throws
        // ClassCastException.
        return sdk.pendo.io.z7.a_2.c_2.i((Boolean) obj);
    }
}
