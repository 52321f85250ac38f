/*
 * Restores an ad playback state from a Bundle by handing each stored group to the ad-group
 * creator, and separately forwards command objects to the global command handler; the two public
 * instances hold no state.
 */
package adapters;

import android.os.Bundle;

import com.bitmovin.media3.common.AdPlaybackState;
import com.bitmovin.media3.common.Bundleable;

import java.util.ArrayList;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;

public final class AdPlaybackStateCreator implements Bundleable.Creator, sdk.pendo.io.o5.e_2 {
    public static final AdPlaybackStateCreator FIRST = new AdPlaybackStateCreator();
    public static final AdPlaybackStateCreator SECOND = new AdPlaybackStateCreator();

    /**
     * Group order follows the stored list, and a missing list yields zero groups. Absent y0 and A0
     * default to 0 and absent z0 to -9223372036854775807; the first constructor argument is passed
     * as null.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        AdPlaybackState.AdGroup[] adGroups;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.x0);
        if (parcelableArrayList == null) {
            adGroups = new AdPlaybackState.AdGroup[0];
        } else {
            AdPlaybackState.AdGroup[] restoredGroups = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
            for (int i = 0; i < parcelableArrayList.size(); i++) {
                restoredGroups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.F0.fromBundle((Bundle) parcelableArrayList.get(i));
            }
            adGroups = restoredGroups;
        }
        return new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.y0, 0L), bundle.getLong(AdPlaybackState.z0, -9223372036854775807L), bundle.getInt(AdPlaybackState.A0, 0));
    }

    @Override
    public final void accept(Object obj) {
        PendoGlobalCommandHandler.k((PendoCommand) obj);
    }
}
