/*
 * Runnable that either runs a query interceptor step or re-checks a RequirementsWatcher and
 * reports when its state changes.
 */
package androidx.room;

import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

public final class h_2 implements Runnable {

	public final int f;
	public final Object s;

	public h_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				QueryInterceptorDatabase.k((QueryInterceptorDatabase) s);
				break;
			}
			default: {
				RequirementsWatcher watcher = ((RequirementsWatcher.b_2) s).this$0;
				// Re-checks only while g is set and f has a low bit set; for example f of 4 skips.
				// A changed result is stored first, then passed to the listener b.
				if (watcher.g != null && (watcher.f & 0x0003) != 0) {
					int newState = watcher.c.a(watcher.a);
					if (watcher.f != newState) {
						watcher.f = newState;
						watcher.b.a(watcher, newState);
					}
				}
				break;
			}
		}
	}
}
