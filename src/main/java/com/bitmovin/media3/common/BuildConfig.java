package com.bitmovin.media3.common;

public final class BuildConfig {
}
