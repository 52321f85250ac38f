/*
 * Runnable that, by kind code, invokes one deferred call on its target: a multi-instance
 * invalidation client, a player control view update, or a layering action.
 */
package androidx.room;

import com.bitmovin.media3.ui.PlayerControlView;

import view.zorder.Layering;

public final class e_2 implements Runnable {

	public final int f;
	public final Object s;

	public e_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) s);
				break;
			}
			case 1: {
				PlayerControlView view = (PlayerControlView) s;
				float[] values = PlayerControlView.u2;
				view.p();
				break;
			}
			default:
				((Layering.Action) ((q8.g_2) s)).perform();
				break;
		}
	}
}
