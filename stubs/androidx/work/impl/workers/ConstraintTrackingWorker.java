// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (an AAR): its result follows the delegated worker's future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.SettableFuture;

import hf.h_2;

public final class ConstraintTrackingWorker extends ListenableWorker {
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();

    public static void a(ConstraintTrackingWorker worker, h_2 innerFuture) {
        worker.future.setFuture(innerFuture);
    }
}
