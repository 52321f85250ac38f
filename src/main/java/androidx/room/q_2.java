/*
 * Runnable that, by kind code, runs a statement interceptor step, calls k(2) on a control view,
 * starts a Starter, or passes an Activity to w_2.c.
 */
package androidx.room;

import android.app.Activity;

import sdk.pendo.io.util.w_2;

import startup.Starter;

public final class q_2 implements Runnable {

	public final int f;
	public final Object s;

	public q_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				QueryInterceptorStatement.d((QueryInterceptorStatement) s);
				break;
			}
			case 1: {
				com.bitmovin.media3.ui.b_2 controlView = (com.bitmovin.media3.ui.b_2) s;
				controlView.k(2);
				break;
			}
			case 2: {
				Starter starter = (Starter) s;
				starter.start();
				break;
			}
			// Every kind other than 0 to 2 requires the target to be an Activity.
			default: {
				Activity activity = (Activity) s;
				w_2.c(activity);
				break;
			}
		}
	}
}
