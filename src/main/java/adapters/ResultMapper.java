/*
 * Holds a kind and a target. Only apply branches on kind, and each callback casts target to the
 * type it needs: a map or helper object for apply, a guide activity for accept, or a promise for
 * onComplete.
 */
package adapters;

import android.database.Cursor;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.activities.PendoGuideVisualActivity;
import storage.BlobStore;
import transport.TransportConfig;

public final class ResultMapper implements ListenerSet.Event, BlobStore.Function, MethodCallResult, sdk.pendo.io.o5.e_2, sdk.pendo.io.o5.h_2 {
    public final int kind;
    public final Object target;

    public ResultMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 2 groups cursor rows into the target map by the long in column 0, collecting
        // Entry(column 1, column 2) in one set per id. Existing sets are reused, so repeated calls
        // accumulate. Example: rows (7,a,b), (7,c,d), (9,e,f) give 7 -> {(a,b),(c,d)} and 9 ->
        // {(e,f)}. Returns null, because the map is the output.
        switch (this.kind) {
            case 2:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                TransportConfig transportConfig = BlobStore.DEFAULT_CONFIG;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(id));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(id), set);
                    }
                    set.add(new BlobStore.Entry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            // Every other kind hands the JSON object to the target's static helper and returns its
            // result.
            default:
                return sdk.pendo.io.n7.f_2.a((sdk.pendo.io.n7.f_2) this.target, (JSONObject) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        PendoGuideVisualActivity.f((PendoGuideVisualActivity) this.target, (PendoCommand) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).l0();
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.g((Promise) this.target, exc, (Void) obj);
    }
}
