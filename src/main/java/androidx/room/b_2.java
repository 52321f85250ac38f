/*
 * Runnable that performs one of four deferred actions on a stored target, picked by the kind code
 * given at construction. Each kind casts the target to the type it needs, so a mismatched pair
 * throws ClassCastException when run.
 */
package androidx.room;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import app.core.ql2;

import adapters.WebViewPermissionHandler;

public final class b_2 implements Runnable {

	public final int f;
	public final Object s;

	public b_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				AutoCloser.a((AutoCloser) s);
				break;
			}
			case 1: {
				View view = (View) s;
				ql2.f(view, "$this_setInvisible");
				view.setVisibility(View.INVISIBLE);
				break;
			}
			case 2: {
				FirebaseMessaging messaging = (FirebaseMessaging) s;
				com.google.firebase.messaging.a_2 instanceStore = FirebaseMessaging.p;
				if (messaging.g()) {
					messaging.i();
				}
				break;
			}
			// Any kind other than 0, 1 or 2 lands here, so the target must be an
			// ActivityViewHolder.
			default: {
				insets.ActivityViewHolder session = (insets.ActivityViewHolder) s;
				View view = session.getView();
				// Stops the window from fitting system windows, then hands insets to a
				// WebViewPermissionHandler bound to the same view; a cleared contextReference
				// would throw here.
				WindowCompat.setDecorFitsSystemWindows(
					session.contextReference.get().getCurrentActivity().getWindow(), false);
				ViewCompat.setOnApplyWindowInsetsListener(
					view, new WebViewPermissionHandler(view));
				break;
			}
		}
	}
}
