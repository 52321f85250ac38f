/*
 * Creates the platform DRM object for a scheme UUID and applies a Widevine security level from the
 * DrmConfig when one is set. Neither failure escapes. A rejected security level becomes a
 * DrmSecurityLevelEnforcementFailed warning on the SourceEventListener, and an unsupported scheme
 * is logged and answered with a DummyExoMediaDrm.
 */
package com.bitmovin.player.core.drm;

import androidx.annotation.RequiresApi;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.drm.DummyExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.core.errors.SourceEventListener;

import java.util.UUID;

import app.core.ql2;

@RequiresApi(18)
public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    public final SourceEventListener deficiencyService;
    public final DrmConfig drmConfig;

    public FrameworkMediaDrmProvider(SourceEventListener deficiencyService, DrmConfig drmConfig) {
        ql2.f(deficiencyService, "deficiencyService");
        this.deficiencyService = deficiencyService;
        this.drmConfig = drmConfig;
    }

    @Override
    public final ExoMediaDrm a(UUID uuid) {
        ql2.f(uuid, "uuid");

        try {
            FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.n(uuid);

            // A null drmConfig or any non-Widevine config skips this step, because instanceof is
            // false for both.
            if (this.drmConfig instanceof WidevineConfig) {
                String securityLevel = ((WidevineConfig) this.drmConfig).u0;

                if (securityLevel != null) {
                    try {
                        mediaDrm.b.setPropertyString("securityLevel", securityLevel);
                    } catch (Exception e) {
                        this.deficiencyService.reportWarning(SourceWarningCode.DrmSecurityLevelEnforcementFailed, securityLevel);
                    }
                }
            }

            return mediaDrm;
        } catch (UnsupportedDrmException e) {
            Log.c("Player", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            // The caller receives a usable object rather than the exception.
            return new DummyExoMediaDrm();
        }
    }
}
