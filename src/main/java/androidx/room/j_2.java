/*
 * Runnable holding a target and two arguments; kind 0 runs a query interceptor step with SQL and
 * bound arguments, and any other kind sends an item through a dispatcher's delivery.
 */
package androidx.room;

import dispatch.Channel;
import dispatch.Dispatcher;

public final class j_2 implements Runnable {

	public final int f;
	public final Object s;
	public final Object A;
	public final Object f0;

	public j_2(Object target, Object argument, Object argument2, int kind) {
		f = kind;
		s = target;
		A = argument;
		f0 = argument2;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				QueryInterceptorDatabase.e((QueryInterceptorDatabase) s, (String) A, (Object[]) f0);
				break;
			}
			default: {
				Dispatcher dispatcher = (Dispatcher) s;
				Object item = A;
				Channel.Listener listener = (Channel.Listener) f0;
				// The item and its listener are handed to delivery unchanged; what delivery does
				// with them is decided there.
				dispatcher.delivery.send(item, listener);
				break;
			}
		}
	}
}
