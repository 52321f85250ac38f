/*
 * A media3 video renderer that calls a callback after each call to the parent's frame output
 * methods V0 and X0, always letting the parent run first. It also extends the parent's
 * surface-workaround check with a list of devices. Each entry in that list is checked against
 * Build.MODEL or Build.DEVICE.
 */
package com.bitmovin.player.core.renderer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.video.MediaCodecVideoRenderer;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.api.DeviceDescription;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

import ul.w_2;

import gm.a_2;

public final class FrameCallbackVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * Invoked once per frame call, after the parent has handled that frame.
     */
    public final a_2<w_2> onFrameRendered;
    /**
     * Stored as given; entries are checked in list order and the first match decides.
     */
    public final List<DeviceDescription> devicesRequiringSurfaceWorkaround;

    public FrameCallbackVideoRenderer(a_2 onFrameRenderedBlock, List devicesThatRequireSurfaceWorkaround, Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, Handler eventHandler, VideoRendererEventListener eventListener) {
        super(context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener);
        ql2.f(onFrameRenderedBlock, "onFrameRenderedBlock");
        ql2.f(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        ql2.f(context, "context");
        ql2.f(codecAdapterFactory, "codecAdapterFactory");
        ql2.f(mediaCodecSelector, "mediaCodecSelector");
        this.onFrameRendered = onFrameRenderedBlock;
        this.devicesRequiringSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
    }

    // Also requires the surface workaround when the current model or device is listed.
    @Override
    @VisibleForTesting(otherwise = 4)
    public final boolean J0(String codecName) {
        ql2.f(codecName, "name");
        // The parent's answer takes priority: if the parent already requires the workaround, the
        // list is not read.
        if (super.J0(codecName)) {
            return true;
        }
        List<DeviceDescription> devices = this.devicesRequiringSurfaceWorkaround;
        // An empty list returns false at once; the loop below would give the same result.
        if ((devices instanceof Collection) && devices.isEmpty()) {
            return false;
        }
        Iterator<DeviceDescription> it = devices.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            DeviceDescription device = it.next();
            // A ModelName entry is checked against Build.MODEL and a DeviceName entry against
            // Build.DEVICE; the first entry that matches returns true.
            if (device instanceof DeviceDescription.ModelName) {
                String MODEL = Build.MODEL;
                ql2.e(MODEL, "MODEL");
                if (ql2.a(MODEL, ((DeviceDescription.ModelName) device).modelName)) {
                    return true;
                }
            } else if (device instanceof DeviceDescription.DeviceName) {
                String DEVICE = Build.DEVICE;
                ql2.e(DEVICE, "DEVICE");
                if (ql2.a(DEVICE, ((DeviceDescription.DeviceName) device).deviceName)) {
                    return true;
                }
            } else {
                // Any other DeviceDescription subtype throws instead of being skipped, so a new
                // subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void V0(MediaCodecAdapter codec, int index, long presentationTimeUs) {
        ql2.f(codec, "codec");
        super.V0(codec, index, presentationTimeUs);
        // Runs after the parent call, so the callback fires only when the parent returns without
        // throwing.
        this.onFrameRendered.invoke();
    }

    @Override
    @RequiresApi(21)
    public final void X0(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        ql2.f(codec, "codec");
        super.X0(codec, index, presentationTimeUs, releaseTimeNs);
        // Follows the same order as the untimed path; this timed variant is marked for API 21 and
        // above.
        this.onFrameRendered.invoke();
    }
}
