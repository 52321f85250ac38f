package com.bitmovin.analytics.bitmovin.player;

public final class R {
    private R() {
    }
}
