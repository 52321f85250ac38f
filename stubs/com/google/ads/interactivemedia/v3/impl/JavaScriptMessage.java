// Stands in for the IMA SDK's message to its host page: channel, type, session id and data.
package com.google.ads.interactivemedia.v3.impl;

public final class JavaScriptMessage {
    public final MsgChannel channel;
    public final MsgType type;
    public final String sid;
    public final Object data;

    public JavaScriptMessage(MsgChannel channel, MsgType type, String sid, Object data) {
        this.channel = channel;
        this.type = type;
        this.sid = sid;
        this.data = data;
    }

    public enum MsgChannel {
        adsLoader,
        videoDisplay1
    }

    public enum MsgType {
        contentComplete,
        end,
        error,
        loaded,
        pause,
        play,
        start,
        timeupdate
    }
}
