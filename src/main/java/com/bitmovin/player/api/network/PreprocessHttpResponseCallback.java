package com.bitmovin.player.api.network;

public interface PreprocessHttpResponseCallback {
}
