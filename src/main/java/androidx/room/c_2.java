/*
 * Runnable holding a target and a kind code; run() casts the target to the type that kind expects
 * and performs one deferred action. Kinds run AutoCloser, a download callback, spherical surface
 * teardown, a control view update, or a cast client call.
 */
package androidx.room;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import com.bitmovin.media3.ui.LegacyPlayerControlView;
import com.bitmovin.player.core.cast.CastContextExtensionsKt;
import com.bitmovin.player.core.cast.CastPlayer;

import java.util.Objects;

import app.core.ql2;

public final class c_2 implements Runnable {

	public final int f;
	public final Object s;

	public c_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				AutoCloser.b((AutoCloser) s);
				break;
			}
			case 1: {
				DownloadHelper helper = (DownloadHelper) s;
				DownloadHelper.Callback callback = helper.h;
				// Fails fast with NullPointerException when no callback is set, before b is
				// called.
				Objects.requireNonNull(callback);
				callback.b(helper);
				break;
			}
			case 2: {
				SphericalGLSurfaceView view = (SphericalGLSurfaceView) s;
				Surface surface = view.w0;
				// Listeners are told only when a surface existed, so a second run with cleared
				// fields notifies nobody.
				if (surface != null) {
					for (SphericalGLSurfaceView.VideoSurfaceListener listener : view.f) {
						listener.d();
					}
				}
				// The texture is released before the surface built on it, and both fields are then
				// nulled so neither is released twice.
				SurfaceTexture surfaceTexture = view.v0;
				if (surfaceTexture != null) {
					surfaceTexture.release();
				}
				if (surface != null) {
					surface.release();
				}
				view.v0 = null;
				view.w0 = null;
				break;
			}
			case 3: {
				LegacyPlayerControlView view = (LegacyPlayerControlView) s;
				int i = LegacyPlayerControlView.b2;
				view.g();
				break;
			}
			// Every kind from 4 upward, and any negative kind, is treated as a CastPlayer.
			default: {
				CastPlayer castPlayerController = (CastPlayer) s;
				ql2.f(castPlayerController, "this$0");
				mb.e_2 session = CastContextExtensionsKt.getConnectedSession(castPlayerController.castContext);
				if (session != null) {
					nb.h_2 client = session.n();
					// s() is called only when a connected session yields a client and o() reports
					// false; otherwise nothing happens.
					if (client != null && !client.o()) {
						client.s();
					}
				}
				break;
			}
		}
	}
}
