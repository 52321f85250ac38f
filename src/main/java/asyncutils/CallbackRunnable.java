/*
 * One Runnable type carries five unrelated deferred tasks. The constructor stores a target, an
 * argument and a kind code, and run() casts target and argument to the types that kind expects and
 * makes a single call. Kind 0 inserts a NotificationRecord through the DatabaseHolder's DAO, kind
 * 1 passes the observer's c() value to a listener, kind 2 calls release() on a helper's b field
 * and settles a future, kind 3 notifies an event listener, and any other kind calls e_2.h.
 */
package asyncutils;

import android.view.View;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.NetworkTypeObserver;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.Objects;

import events.EventListener2;
import events.Event2;
import sdk.pendo.io.l7.e_2;
import storage.NotificationDao;
import storage.NotificationRecord;

public final class CallbackRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        // A mismatch between kind and the stored object types shows up only here, as a
        // ClassCastException at run time.
        switch (this.kind) {
            case 0:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                NotificationRecord notificationRecord = (NotificationRecord) this.argument;
                NotificationDao notificationDao = databaseHolder.database;
                notificationDao.insert(notificationRecord);
                return;
            case 1:
                ((NetworkTypeObserver.Listener) this.argument).a(((NetworkTypeObserver) this.target).c());
                return;
            case 2:
                OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper) this.target;
                SettableFuture resultFuture = (SettableFuture) this.argument;
                Format format = OfflineLicenseHelper.e;
                Objects.requireNonNull(offlineLicenseHelper);
                // The future is always completed: set(null) runs when release returns normally,
                // and setException receives the thrown value otherwise, so a waiter on it is not
                // left hanging.
                try {
                    offlineLicenseHelper.b.release();
                    resultFuture.set(null);
                    return;
                } catch (Throwable th) {
                    resultFuture.setException(th);
                    return;
                }
            case 3:
                // Only the entry's key is used as the listener; its value is ignored.
                Map.Entry entry = (Map.Entry) this.target;
                ((EventListener2) entry.getKey()).onEvent((Event2) this.argument);
                return;
            // Every kind other than 0 to 3 lands here, so an unexpected code quietly routes to
            // e_2.h.
            default:
                e_2.h((e_2) this.target, (View) this.argument);
                return;
        }
    }

    public CallbackRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
