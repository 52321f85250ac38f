// Stand-in for React Native's Promise: records how a native call settled, for the JavaScript side to read.
package com.facebook.react.bridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Promise {
    private final CountDownLatch settled = new CountDownLatch(1);
    public volatile Object value;
    public volatile String code;
    public volatile Throwable error;
    public volatile boolean rejected;

    public void resolve(Object value) {
        if (settled.getCount() > 0) {
            this.value = value;
            settled.countDown();
        }
    }

    public void reject(String code, Throwable throwable) {
        if (settled.getCount() > 0) {
            this.code = code;
            this.error = throwable;
            this.rejected = true;
            settled.countDown();
        }
    }

    public void reject(Throwable throwable) {
        reject("EUNSPECIFIED", throwable);
    }

    /** Waits until the promise is settled; false if it is still pending after the timeout. */
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return settled.await(timeout, unit);
    }
}
