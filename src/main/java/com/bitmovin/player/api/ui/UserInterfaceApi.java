package com.bitmovin.player.api.ui;

/**
 * Controls the player's view: fullscreen and picture-in-picture.
 */
public interface UserInterfaceApi {
    boolean c();

    boolean j();

    boolean l();

    void h();

    void n();

    void d0();

    void i();
}
