package com.bitmovin.player.api.advertising;

public class AdTagConfig {
}
