package com.bitmovin.player.reactnative;

public final class BuildConfig {
}
