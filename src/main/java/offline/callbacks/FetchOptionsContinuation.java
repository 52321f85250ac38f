/*
 * Carries the resume state of a suspended fetchOptions call on a_2: when resumed it records the
 * result, marks label and calls a_2.i with itself, so that method can continue from the stored
 * label.
 */
package offline.callbacks;

import com.bitmovin.player.offline.service.a_2;

import async.Resumable;

import coroutines.SuspendContinuation;
import coroutines.SuspendMetadata;

@SuspendMetadata(c = "com.bitmovin.player.offline.service.DefaultOfflineDownloadManager", f = "OfflineDownloadManager.kt", l = {230}, m = "fetchOptions")
public final class FetchOptionsContinuation extends SuspendContinuation {
    public a_2 outerManager;
    public int label;
    public Object result;
    public final a_2 owner;

    public FetchOptionsContinuation(a_2 manager, Resumable<? super FetchOptionsContinuation> continuation) {
        super((Resumable) continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so a_2.i can read the resumed value from this object.
        this.result = obj;
        // Sign bit marks re-entry from a resumed call.
        this.label |= 0x80000000;
        return a_2.i(this.owner, this);
    }
}
