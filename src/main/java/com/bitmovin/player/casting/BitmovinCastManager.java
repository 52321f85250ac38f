package com.bitmovin.player.casting;

import android.content.Context;

import adapters.CastManagerCallback;

/**
 * Entry point of casting. It holds one instance once the app has set casting up, and keeps the
 * cast state that the cast context reports.
 */
public final class BitmovinCastManager {
    /**
     * Null until initialize() first runs; getInstance() returns this field as is, so callers get
     * null before setup.
     */
    private static BitmovinCastManager instance;

    public final mb.b_2 castContext;
    /** The cast context's state: 1 no devices, 2 not connected, 3 connecting, 4 connected. */
    public int castState = 1;

    private BitmovinCastManager(mb.b_2 castContext) {
        this.castContext = castContext;
    }

    /** Sets casting up once; the cast state is followed from then on. */
    public static synchronized void initialize(Context context) {
        // Later calls keep the first instance and do not register a second callback on the cast
        // context.
        if (instance != null) {
            return;
        }
        // The application context is passed because the result stays in a static field for the
        // life of the process.
        BitmovinCastManager castManager = new BitmovinCastManager(mb.b_2.f(context.getApplicationContext()));
        instance = castManager;
        castManager.castContext.a(new CastManagerCallback(castManager, 0));
    }

    /** Whether casting has been set up. */
    public static boolean d() {
        return instance != null;
    }

    public static BitmovinCastManager getInstance() {
        return instance;
    }

    /** Ends the current cast session and stops the receiver's playback. */
    public void disconnect() {
        castContext.d().endCurrentSession(true);
    }
}
