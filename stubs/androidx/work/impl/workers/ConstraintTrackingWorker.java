// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (an AAR): its result follows the delegated worker's future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.SettableFuture;

import hf.h_2;

public final class ConstraintTrackingWorker extends ListenableWorker {
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();

    /** Starts the tracked work; with no worker to hand it to, the work fails. */
    public static void b(ConstraintTrackingWorker worker) {
        worker.future.set(ListenableWorker.Result.failure());
    }

    public static void a(ConstraintTrackingWorker worker, h_2 innerFuture) {
        worker.future.setFuture(innerFuture);
    }
}
