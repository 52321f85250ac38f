package com.bitmovin.player.api.ui;

public enum ScalingMode {
    Fit
}
