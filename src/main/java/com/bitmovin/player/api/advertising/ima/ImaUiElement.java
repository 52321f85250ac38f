package com.bitmovin.player.api.advertising.ima;

public class ImaUiElement {
}
