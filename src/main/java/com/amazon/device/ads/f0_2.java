/*
 * Runs one of two actions on the stored objects s and A, chosen by the code f given at
 * construction; the default branch runs a task and reports its outcome to a callback.
 */
package com.amazon.device.ads;

import tasks.TaskHandle;

public final class f0_2 implements Runnable {
    public final int f;
    public final Object s;
    public final Object A;

    public f0_2(Object obj, Object obj2, int i) {
        this.f = i;
        this.s = obj;
        this.A = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.f) {
            case 0:
                DTBAdView.a((DTBAdView) this.s, (String) this.A);
                return;
            default: {
                Runnable task = (Runnable) this.s;
                TaskHandle.Callback callback = (TaskHandle.Callback) this.A;
                // set(null) runs only if the task returns normally; an Exception goes to onError
                // instead, while an Error propagates uncaught.
                try {
                    task.run();
                    ((TaskHandle.ResultCallback) callback).this$0.set(null);
                } catch (Exception e) {
                    ((TaskHandle.ResultCallback) callback).onError(e);
                }
                return;
            }
        }
    }
}
