package app.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Fetches the advertising ID into the future. */
public final class w70 implements Runnable {
    public final Context context;
    public final f90 future;

    public w70(Context context, f90 future) {
        this.context = context;
        this.future = future;
    }


    @Override
    public void run() {
        try {
            // This call blocks and must not run on the main thread.
            future.set(AdvertisingIdClient.getAdvertisingIdInfo(context));
        } catch (Exception e) {
            // Every failure goes into the future, so waiters see the error instead of waiting on.
            future.setException(e);
        }
    }
}
