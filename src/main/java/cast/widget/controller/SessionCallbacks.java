/*
 * Listens to session events and finishes the activity when the b callback fires, while the other
 * callbacks take no action. Each callback first casts the session to mb.e_2, so a session of any
 * other type throws ClassCastException at that point.
 */
package cast.widget.controller;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * A session listener that finishes the activity on the {@code b} callback.
 */
public final class SessionCallbacks implements mb.k_2 {
	public final ExpandedControllerActivity activity;

	public SessionCallbacks(ExpandedControllerActivity activity) {
		this.activity = activity;
	}

	/**
	 * b ends the activity whatever the error code is.
	 */
	@Override
	public final void b(mb.i_2 session, int error) {
		mb.e_2 castSession = (mb.e_2) session;
		activity.finish();
	}

	/**
	 * Like each of the remaining callbacks, j performs only the cast.
	 */
	@Override
	public final void j(mb.i_2 session, String sessionId) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void m(mb.i_2 session, boolean b) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void a(mb.i_2 session) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void h(mb.i_2 session) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void n(mb.i_2 session, String sessionId) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void k(mb.i_2 session, int error) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void c(mb.i_2 session, int resumed) {
		mb.e_2 castSession = (mb.e_2) session;
	}

	@Override
	public final void e(mb.i_2 session, int error) {
		mb.e_2 castSession = (mb.e_2) session;
	}
}
