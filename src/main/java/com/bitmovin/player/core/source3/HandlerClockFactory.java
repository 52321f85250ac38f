/*
 * Creates a HandlerClock that posts through a new Handler bound to the given looper. Both the
 * factory and the looper must be non-null, and the remaining constructor arguments are always null
 * and false.
 */
package com.bitmovin.player.core.source3;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.core.Intrinsics;

import coroutines.Clock;

import dispatch.ClockConstants;
import dispatch.HandlerClock;

public final class HandlerClockFactory {
    public static Clock createHandlerClock(HandlerClockFactory factory, Looper looper) {
        Objects.requireNonNull(factory);
        Intrinsics.f(looper, "looper");
        Handler handler = new Handler(looper);
        int clockConstant = ClockConstants.a;
        return new HandlerClock(handler, null, false);
    }
}
