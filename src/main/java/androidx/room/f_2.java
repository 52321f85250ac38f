/*
 * Runnable that, by kind code, passes its target to one static call: a query interceptor step, a
 * constraint tracking worker step, or a call taking PendoOptions.
 */
package androidx.room;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import sdk.pendo.io.Pendo;
import sdk.pendo.io.PendoInternal;

public final class f_2 implements Runnable {

	public final int f;
	public final Object s;

	public f_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				QueryInterceptorDatabase.i((QueryInterceptorDatabase) s);
				break;
			}
			case 1: {
				ConstraintTrackingWorker.b((ConstraintTrackingWorker) s);
				break;
			}
			// Any kind other than 0 or 1 requires the target to be PendoOptions.
			default:
				PendoInternal.l((Pendo.PendoOptions) s);
				break;
		}
	}
}
