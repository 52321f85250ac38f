package com.bitmovin.player.core.r;

public interface k_2 {
    void a(String value);
}
