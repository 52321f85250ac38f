package com.bitmovin.player.api.advertising.vast;

public class UniversalAdId {
}
