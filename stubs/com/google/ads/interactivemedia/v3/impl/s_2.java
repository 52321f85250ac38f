// Stands in for the IMA SDK's bridge to its host page under its shrunk name: the page address, its web view and the task that completes once the SDK is ready.
package com.google.ads.interactivemedia.v3.impl;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.ads.interactivemedia.v3.internal.zzej;

import tasks.PendingTask;

public final class s_2 {
    public final String h;
    public final z_2 i = new z_2();
    public final Ready o = new Ready();
    public long r;

    public s_2(Uri hostPage) {
        this.h = hostPage.toString();
    }

    /** Sends a message to the host page; no host page is loaded here, so it is only logged. */
    public void a(JavaScriptMessage message) {
        zzej.a("Host page not loaded, message not sent: " + message.type);
    }

    /** Holds the readiness task; with no host page to load, the SDK here is ready at once. */
    public static final class Ready {
        public final PendingTask<Void> a;

        Ready() {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            source.setResult(null);
            this.a = (PendingTask<Void>) source.getTask();
        }
    }
}
