/*
 * Runnable that, by kind code, performs one deferred call on its target: a query interceptor step,
 * a foreground notification update, or m() on a control view.
 */
package androidx.room;

import com.bitmovin.media3.exoplayer.offline.DownloadService;

public final class g_2 implements Runnable {

	public final int f;
	public final Object s;

	public g_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				QueryInterceptorDatabase.d((QueryInterceptorDatabase) s);
				break;
			}
			case 1: {
				DownloadService.ForegroundNotificationUpdater updater = (DownloadService.ForegroundNotificationUpdater) s;
				updater.b();
				break;
			}
			// Every kind other than 0 or 1 casts the target to com.bitmovin.media3.ui.b_2.
			default:
				((com.bitmovin.media3.ui.b_2) s).m();
				break;
		}
	}
}
