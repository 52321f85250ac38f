// Stand-in for the Taboola SDK's crash reporter switch (shrunk name): remote config turns it on or off.
package com.taboola.android.global_components.diag.gueh.exception;

public final class TBLGlobalUncaughtExceptionHandler {
    public volatile boolean enabled;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
