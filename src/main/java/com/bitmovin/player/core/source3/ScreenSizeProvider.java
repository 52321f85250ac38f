/*
 * Supplies the screen resolution as a ResolutionSource. It keeps the size, read from the stored
 * context, in a Lazy field that getResolution reads through getValue.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;
import android.graphics.Point;

import com.bitmovin.media3.common.util.Util;

import app.core.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ScreenSizeProvider implements ResolutionSource {
    public final Context context;
    public final Lazy screenSize;

    public ScreenSizeProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.screenSize = (Lazy) com.google.gson.internal.b_2.b(new Function0() {
            @Override
            public final Object invoke() {
                // Runs inside the Lazy's init lambda: Util.w gets a Point from the context, and
                // its x and y are passed straight to Resolution.
                Point point = Util.w(ScreenSizeProvider.this.context);
                return new Resolution(point.x, point.y);
            }
        });
    }

    @Override
    public final Resolution getResolution() {
        return (Resolution) this.screenSize.getValue();
    }
}
