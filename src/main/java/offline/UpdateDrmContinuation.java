/*
 * Holds the suspended state of the updateDrm call on an e_2 manager: the label and the last result
 * passed in on resumption. Resuming calls e_2.c again with this object, so that call continues
 * from the stored state.
 */
package offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.bitmovin.player.offline.service.DefaultOfflineDrmLicenseManager", f = "OfflineDrmLicenseManager.kt", l = 229, m = "updateDrm")
public final class UpdateDrmContinuation extends ContinuationImpl {
	public com.bitmovin.player.core.p1.e_2 savedManager;
	public int label;
	public Object result;
	public final com.bitmovin.player.core.p1.e_2 manager;

	public UpdateDrmContinuation(com.bitmovin.player.core.p1.e_2 offlineDrmLicenseManager, Continuation<? super UpdateDrmContinuation> continuation) {
		super((Continuation) continuation);
		this.manager = offlineDrmLicenseManager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The top bit of label is set while the lower bits are kept, just before control re-enters
		// e_2.c with this continuation.
		this.label |= Integer.MIN_VALUE;
		return com.bitmovin.player.core.p1.e_2.c(this.manager, false, this);
	}
}
