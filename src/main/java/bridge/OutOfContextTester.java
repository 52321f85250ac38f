package bridge;

import android.content.Context;

import app.core.LocalBinder;

/** Tests ads out of the app's context. */
public final class OutOfContextTester extends LocalBinder {
    public final Context context;

    public OutOfContextTester(Context context) {
        // The remote side must use exactly this descriptor string.
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
        this.context = context;
    }
}
