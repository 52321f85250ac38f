/*
 * Runs one DRM license update as a coroutine body for DefaultOfflineDrmLicenseManager. create
 * copies the manager and flag into a fresh instance, and invoke starts that copy's invokeSuspend.
 * The body builds an OfflineSourceLoader from the manager's content, sessionId, message sink and
 * two warning functions, wrapped in adapters, then returns the boolean from updateDrmLicense.
 * Stream keys are passed as null, so any refetch chooses its own representation.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;

import com.bitmovin.player.core.errors.MessageSink;

@am.e_2(c = "com.bitmovin.player.offline.service.DefaultOfflineDrmLicenseManager$updateDrm$drmUpdated$1", f = "OfflineDrmLicenseManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateDrmCoroutine
extends am.i_2
implements gm.p_2<Object, Object, Object> {
    public final DefaultOfflineDrmLicenseManager manager;
    public final boolean removeWhenUnused;

    // Arity 2 matches the two arguments that invoke takes.
    public UpdateDrmCoroutine(DefaultOfflineDrmLicenseManager manager, boolean removeWhenUnused, yl.d_2<? super UpdateDrmCoroutine> continuation) {
        super(2, (yl.d_2) continuation);
        this.manager = manager;
        this.removeWhenUnused = removeWhenUnused;
    }

    @Override
    public final yl.d_2<ul.w_2> create(Object object, yl.d_2<?> continuation) {
        return (yl.d_2<ul.w_2>) (yl.d_2) new UpdateDrmCoroutine(this.manager, this.removeWhenUnused, (yl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // The first argument is cast to sm.c0_2; the body ignores it apart from that cast.
        return ((UpdateDrmCoroutine) (Object) this.create((sm.c0_2) object, (yl.d_2) continuation)).invokeSuspend(ul.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        zl.a_2 suspended = zl.a_2.COROUTINE_SUSPENDED;
        ul.k_2.b(object);
        DefaultOfflineDrmLicenseManager manager = this.manager;
        OfflineContent offlineContent = manager.offlineContent;
        // The manager's sessionId is what the loader uses as its HTTP user agent.
        String userAgent = manager.sessionId;
        boolean removeWhenUnused = this.removeWhenUnused;
        gm.p_2 sourceWarningCallback = manager.warningForwarder;
        SourceWarningAdapter sourceWarningAdapter = new SourceWarningAdapter(sourceWarningCallback);
        DefaultOfflineDrmLicenseManager manager1 = this.manager;
        MessageSink messageSink = manager1.messageSink;
        gm.p_2 offlineWarningCallback = manager1.warningEmitter;
        OfflineWarningAdapter offlineWarningAdapter = new OfflineWarningAdapter(offlineWarningCallback);
        try {
            // Runs synchronously inside the coroutine body; the boolean result is boxed and
            // returned as the body's value.
            return new OfflineSourceLoader(offlineContent, userAgent, removeWhenUnused, null, sourceWarningAdapter, messageSink, offlineWarningAdapter).updateDrmLicense();
        } catch (IOException exception) {
            throw UpdateDrmCoroutine.<RuntimeException>rethrow(exception);
        }
    }

    // Rethrows a checked exception unchanged, as the suspend body may throw any exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
