/*
 * Adapts a single source object to several callbacks by casting it on each call. The database
 * function does the main work. Run against an open database, it clears the dropped-event table,
 * stamps the global state with the store's current clock time, and returns null.
 */
package adapters;

import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.vr.BitmovinSurfaceListener;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import java.util.Objects;

import sdk.pendo.io.actions.GuidesManager;

import storage.BlobStore;
import kotlin.jvm.functions.Function1;
import transport.TransportConfig;

public final class MetricsResetTask implements ListenerSet.Event, BitmovinSurfaceListener, BlobStore.Function, MethodCallResult, sdk.pendo.io.o5.j_2 {
    public final int kind;
    public final Object source;

    @Override
    public final void onComplete(Exception exception, Object obj) {
        NotifeeApiModule.A((Promise) this.source, exception, (Void) obj);
    }

    @Override
    public final Object apply(Object obj) {
        BlobStore blobStore = (BlobStore) this.source;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        TransportConfig transportConfig = BlobStore.DEFAULT_CONFIG;
        // Rejects a null store before its clock is read.
        Objects.requireNonNull(blobStore);
        // The delete runs first, so once both statements finish no dropped rows remain and the
        // timestamp marks this reset.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is joined into the SQL text. At time 1700 the statement becomes SET
        // last_metrics_upload_ms=1700, and with no WHERE clause every row of the table is updated.
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + blobStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final boolean test(Object obj) {
        return GuidesManager.b((Function1) this.source, obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).G((VideoSize) this.source);
    }

    @Override
    public final void a(Surface surface) {
        // Forwards the surface to the source player view.
        PlayerView.e((PlayerView) this.source, surface);
    }

    public MetricsResetTask(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
