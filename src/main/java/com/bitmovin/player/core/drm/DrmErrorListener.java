/*
 * Turns DRM session errors into source errors. Of the session callbacks, only y does any work: it
 * writes the exception to the shared DrmGlobals logger, then reports one SourceErrorCode to the
 * SourceEventListener given at construction. The other callbacks are empty, so session lifecycle
 * events pass without any effect.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.KeysExpiredException;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.errors.SourceEventListener;

import app.core.ql2;

public final class DrmErrorListener implements DrmSessionEventListener {

    public final SourceEventListener deficiencyService;

    public DrmErrorListener(SourceEventListener deficiencyService) {
        ql2.f(deficiencyService, "deficiencyService");
        this.deficiencyService = deficiencyService;
    }

    @Override
    public final void x(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    @Override
    public final void d(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public final void N(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public final void U(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public final void S(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public final void y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        ql2.f(error, "error");

        ((mo.b_2) DrmGlobals.logger.getValue()).b(error);

        // The checks run in order, so each error gets exactly one code. An HTTP response failure
        // becomes DrmRequestFailed with its f0 value as text, expired keys become DrmKeyExpired
        // with no message, and anything else falls through to DrmGeneral.
        if (error instanceof HttpDataSource.InvalidResponseCodeException) {
            this.deficiencyService.reportError(SourceErrorCode.DrmRequestFailed, error, String.valueOf(((HttpDataSource.InvalidResponseCodeException) error).f0));
        } else if (error instanceof KeysExpiredException) {
            this.deficiencyService.reportError(SourceErrorCode.DrmKeyExpired, error);
        } else {
            SourceEventListener listener = this.deficiencyService;
            SourceErrorCode errorCode = SourceErrorCode.DrmGeneral;
            String message = error.getMessage();
            // A null exception message is replaced by an empty string, so the three-argument
            // reportError always receives a non-null message.
            if (message == null) {
                message = "";
            }

            listener.reportError(errorCode, error, message);
        }

    }

    @Override
    public final void b() {
    }
}
