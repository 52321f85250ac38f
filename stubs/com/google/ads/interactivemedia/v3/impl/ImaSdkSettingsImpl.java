// Stands in for the IMA SDK's settings: player type and version, automatic ad break play and debug mode.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public final class ImaSdkSettingsImpl implements ImaSdkSettings {
    private String playerType;
    private String playerVersion;
    private boolean autoPlayAdBreaks = true;
    private boolean debugMode;

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
        this.autoPlayAdBreaks = autoPlayAdBreaks;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public boolean isDebugMode() {
        return debugMode;
    }
}
