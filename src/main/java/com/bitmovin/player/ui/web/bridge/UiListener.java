/*
 * Callbacks the JavaScript bridge forwards from the web UI to the host.
 */
package com.bitmovin.player.ui.web.bridge;

public interface UiListener {
    void onUnsupportedUiVersionDetected();

    void setUiSizes(double sizeX, double sizeY);

    void uiReady();
}
