/*
 * Builds the app's HTTP user-agent string with Util.getUserAgent, using the app_name string
 * resource as the application name.
 */
package com.bitmovin.player.core.streams;

import android.content.Context;

import com.bitmovin.media3.common.util.Util;
import com.cellit.cellitnews.woai.R;

import app.core.Intrinsics;

public final class UserAgentKt {
    public static final String userAgent(Context context) {
        String agent = Util.getUserAgent(context, context.getString(R.string.app_name));
        Intrinsics.e(agent, "getUserAgent(...)");
        return agent;
    }
}
