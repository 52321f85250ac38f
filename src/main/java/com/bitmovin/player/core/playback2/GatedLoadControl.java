/*
 * Adds a public on/off switch to the stock media3 load control: while loadingEnabled is true each
 * buffering decision is passed to DefaultLoadControl, and while it is false shouldContinueLoading
 * answers false whatever the buffer levels.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.exoplayer.DefaultLoadControl;
import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class GatedLoadControl extends DefaultLoadControl {
    static {
        new Companion(null);
    }

    // While false, no further loading is allowed.
    public boolean loadingEnabled = true;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public GatedLoadControl() {
        super(new DefaultAllocator(), true);
    }

    @Override // com.bitmovin.media3.exoplayer.DefaultLoadControl, com.bitmovin.media3.exoplayer.LoadControl
    public final boolean shouldContinueLoading(long j, long j2, float f) {
        // The flag is read on every call, so changing it takes effect at the next loading query.
        if (this.loadingEnabled) {
            return super.shouldContinueLoading(j, j2, f);
        }
        return false;
    }

    @Override
    public final void j(boolean z) {
        super.j(z);
    }
}
