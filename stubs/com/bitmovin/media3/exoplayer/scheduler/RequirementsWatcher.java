// Stand-in for the media engine's requirements watcher (RequirementsWatcher): tells its listener
// when the requirements the device does not meet change.
package com.bitmovin.media3.exoplayer.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class RequirementsWatcher {
    /** Context. */
    public final Context a;
    public final Context context;
    /** Listener. */
    public final Listener b;
    /** Requirements. */
    public final Requirements c;
    public final Requirements requirements;
    private final Handler handler;
    /** Requirements not met at the last check. */
    public int f;
    /** Receiver while watching. */
    @Nullable
    public BroadcastReceiver g;
    @Nullable
    private b_2 networkCallback;

    public RequirementsWatcher(Context context, Listener listener, Requirements requirements) {
        this.a = context.getApplicationContext();
        this.context = this.a;
        this.b = listener;
        this.c = requirements;
        this.requirements = requirements;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Starts watching and returns the requirements not met now. */
    public int start() {
        f = c.a(a);
        IntentFilter filter = new IntentFilter();
        if ((c.a & 1) != 0) {
            networkCallback = new b_2(this);
            ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
        }
        if ((c.a & 8) != 0) {
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        }
        if ((c.a & 4) != 0) {
            filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        }
        if ((c.a & 16) != 0) {
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        }
        g = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!isInitialStickyBroadcast()) {
                    recheck();
                }
            }
        };
        a.registerReceiver(g, filter, null, handler);
        return f;
    }

    public void stop() {
        if (networkCallback != null) {
            ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (g != null) {
            a.unregisterReceiver(g);
            g = null;
        }
    }

    public Requirements getRequirements() {
        return c;
    }

    private void recheck() {
        int notMet = c.a(a);
        if (f != notMet) {
            f = notMet;
            b.a(this, notMet);
        }
    }

    /** Told when the requirements not met change. */
    public interface Listener {
        void a(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }

    /** Network callback of a watcher. */
    public static final class b_2 extends ConnectivityManager.NetworkCallback {
        public final RequirementsWatcher this$0;

        b_2(RequirementsWatcher watcher) {
            this.this$0 = watcher;
        }

        @Override
        public void onAvailable(Network network) {
            this$0.handler.post(this$0::recheck);
        }

        @Override
        public void onLost(Network network) {
            this$0.handler.post(this$0::recheck);
        }
    }
}
