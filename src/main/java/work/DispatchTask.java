/*
 * Runnable carrying two objects and a kind code; run calls ConstraintTrackingWorker.a with the
 * worker and an h_2 for kind 0, and otherwise calls o on the DownloadService with a value read
 * from the helper.
 */
package work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bitmovin.media3.exoplayer.offline.DownloadService;

import hf.h_2;

public final class DispatchTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;

	public DispatchTask(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				ConstraintTrackingWorker.a((ConstraintTrackingWorker) this.first, (h_2) this.second);
				return;
			// The stored objects must match the casts for their kind, or run throws
			// ClassCastException.
			default:
				DownloadService.DownloadManagerHelper helper = (DownloadService.DownloadManagerHelper) this.first;
				((DownloadService) this.second).o(helper.s.C0);
				return;
		}
	}
}
