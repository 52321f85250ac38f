/*
 * Runs a DRM refresh for stored offline content on a background handler and reports how it ended.
 * startDrmUpdate builds an OfflineSourceLoader for the content and stream keys, attaches
 * drmUpdateListener as its callback and posts it to ioHandler. The listener logs successes and
 * turns failures into an error code plus string data for errorCallback. userAgent and ioHandler
 * must be set before startDrmUpdate, and errorCallback before any failure is reported, or the call
 * ends with an exception.
 */
package com.bitmovin.player.core.offline3;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function3;

import app.core.Intrinsics;

import offline.NoOpOfflineWarningListener;
import offline.NoOpSourceWarningListener;

import stdlib.Pair;
import kotlin.Unit;

@SuppressWarnings("deprecation")
public final class DrmUpdateController {
    public Handler ioHandler;
    public boolean forceRefresh;
    public String userAgent;

    public Function3<? super String, ? super ErrorCode, ? super String[], Unit> errorCallback;

    /**
     * A single listener is shared by every loader this controller starts, so results for different
     * contents are told apart only by the contentId argument.
     */
    public final OfflineSourceLoader.OfflineSourceLoaderCallback drmUpdateListener = new OfflineSourceLoader.OfflineSourceLoaderCallback() {
        @Override
        public final void onSuccess(String str) {
            Intrinsics.f(str, "contentId");
            Log.b("Bitmovin", "Finished DRM update for " + str);
        }

        @Override
        public final void onError(String contentId, Exception error) {
            Pair result;
            Intrinsics.f(contentId, "contentId");
            // The checks run in this order, so the DRM session case comes before IOException and
            // an exception matching both is reported as DrmGeneral.
            if (error instanceof DrmSession.DrmSessionException) {
                SourceErrorCode sourceErrorCode = SourceErrorCode.DrmGeneral;
                String[] strArr = new String[1];
                String message = error.getMessage();
                // A null message becomes an empty string so the data array never holds null; the
                // IOException branch does the same.
                if (message == null) {
                    message = "";
                }
                strArr[0] = message;
                result = new Pair(sourceErrorCode, strArr);
            } else if (error instanceof IOException) {
                OfflineErrorCode offlineErrorCode = OfflineErrorCode.FileAccessDenied;
                String[] strArr2 = new String[1];
                String message2 = error.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                strArr2[0] = message2;
                result = new Pair(offlineErrorCode, strArr2);
            } else if (error instanceof UnsupportedDrmException) {
                result = new Pair(SourceErrorCode.DrmUnsupported, new String[0]);
            } else {
                result = new Pair(PlayerErrorCode.General, new String[0]);
            }
            java.lang.Object reason = result.first;
            String[] data = (String[]) result.second;
            Function3<? super String, ? super ErrorCode, ? super String[], Unit> family = errorCallback;
            // If errorCallback was never assigned, the failure is not delivered and the method
            // ends with an exception here.
            if (family == null) {
                Intrinsics.m("errorCallback");
                throw null;
            }
            ((Function3) family).invoke(contentId, reason, data);
        }
    };

    public final void startDrmUpdate(@NonNull final OfflineContent content,
                              @NonNull final List<? extends StreamKey> list) {
        String str = this.userAgent;
        if (str == null) {
            Intrinsics.m("userAgent");
            throw null;
        }

        mo.b_2 shared = com.bitmovin.player.core.p1.r_2.a;
        OfflineSourceLoader localSourceLoader = new OfflineSourceLoader(content, str, true, list, NoOpSourceWarningListener.INSTANCE, message -> { }, NoOpOfflineWarningListener.INSTANCE);
        // The callback is set before posting, so it is in place by the time the loader runs on the
        // handler's thread.
        localSourceLoader.callback = drmUpdateListener;
        Handler handler = ioHandler;
        if (handler == null) {
            Intrinsics.m("ioHandler");
            throw null;
        }
        handler.post(localSourceLoader);
    }

}
