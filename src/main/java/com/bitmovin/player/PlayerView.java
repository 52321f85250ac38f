package com.bitmovin.player;

public class PlayerView {
}
