/*
 * Runnable that, by kind code, runs a statement interceptor step, rethrows a stored throwable, or
 * passes a page holder to TaboolaModule.h. Every throwable escapes run() unchanged through
 * rethrow, checked ones included.
 */
package androidx.room;

import com.taboolareactnativetaboola.TaboolaModule;

import app.core.ql2;

import taboola.bridge.ClassicPageHolder;

public final class p_2 implements Runnable {

	public final int f;
	public final Object s;

	public p_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		try {
			switch (f) {
				case 0: {
					QueryInterceptorStatement.h((QueryInterceptorStatement) s);
					break;
				}
				case 1: {
					// Throws the cause when there is one, otherwise the stored throwable itself;
					// only one level is unwrapped.
					Throwable t = (Throwable) s;
					ql2.f(t, "$it");
					Throwable target = t.getCause();
					if (target != null) {
						t = target;
					}
					throw t;
				}
				default: {
					TaboolaModule.h((ClassicPageHolder) s);
					break;
				}
			}
		} catch (Throwable throwable) {
			// The catch also sees the deliberate throw from kind 1 and passes it on without
			// wrapping it.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
