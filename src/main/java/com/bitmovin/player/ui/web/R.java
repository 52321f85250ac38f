package com.bitmovin.player.ui.web;

public final class R {

    public static final class id {
        private id() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    private R() {
    }
}
