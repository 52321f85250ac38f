package com.bitmovin.player.api.source;

public enum LoadingState {
    Unloaded, Loading, Loaded
}
