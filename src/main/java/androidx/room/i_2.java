/*
 * Runnable with a target and one argument; by kind it logs a query string, tells a DRM listener
 * about an event using the dispatcher's a and b, or calls b().
 */
package androidx.room;

import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.launchdarkly.sdk.android.i0_2;

public final class i_2 implements Runnable {

	public final int f;
	public final Object s;
	public final Object A;

	public i_2(Object target, Object argument, int kind) {
		f = kind;
		s = target;
		A = argument;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				QueryInterceptorDatabase.o((QueryInterceptorDatabase) s, (String) A);
				break;
			}
			case 1: {
				DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) s;
				((DrmSessionEventListener) A).S(dispatcher.a, dispatcher.b);
				break;
			}
			default:
				((i0_2) s).b();
				break;
		}
	}
}
