/*
 * Holds one shared default WebUi configuration for the web player UI.
 */
package com.bitmovin.player.ui.web.config;

import com.bitmovin.player.api.ui.UiConfig;

public final class DefaultWebUiConfig {
    public static final UiConfig.WebUi DEFAULT_WEB_UI = new UiConfig.WebUi(null, null, null, false, 15);
}
