package com.bitmovin.player.api.ui;

import java.util.Objects;

/**
 * The user interface a player view shows: the web UI, or none.
 */
public abstract class UiConfig {
    /**
     * The constructor is private, so WebUi and Disabled, nested here, are the only subclasses.
     */
    private UiConfig() {
    }

    /**
     * The web UI, loaded from the given style and script locations.
     */
    public static final class WebUi extends UiConfig {
        public final String cssLocation;
        public final String supplementalCssLocation;
        public final String jsLocation;
        public final boolean playbackSpeedSelectionEnabled;
        /**
         * a to d hold the same values as the four fields above. equals, hashCode and toString use
         * only the named ones.
         */
        public final String a;
        public final String b;
        public final String c;
        public final boolean d;

        public WebUi(String cssLocation, String supplementalCssLocation, String jsLocation, boolean playbackSpeedSelectionEnabled) {
            this.cssLocation = cssLocation;
            this.supplementalCssLocation = supplementalCssLocation;
            this.jsLocation = jsLocation;
            this.playbackSpeedSelectionEnabled = playbackSpeedSelectionEnabled;
            this.a = cssLocation;
            this.b = supplementalCssLocation;
            this.c = jsLocation;
            this.d = playbackSpeedSelectionEnabled;
        }

        /**
         * Default-argument form: bit 1 takes the bundled CSS asset, bit 2 gives a null
         * supplemental CSS, and bit 4 takes the bundled JS asset. Bit 8 turns playback speed
         * selection on; with it clear, the argument is kept. Mask 15 gives both assets, no
         * supplemental CSS and selection on.
         */
        public WebUi(String cssLocation, String supplementalCssLocation, String jsLocation, boolean playbackSpeedSelectionEnabled, int mask) {
            this((mask & 1) != 0 ? "file:///android_asset/bitmovinplayer-ui.css" : cssLocation,
                    (mask & 2) != 0 ? null : supplementalCssLocation,
                    (mask & 4) != 0 ? "file:///android_asset/bitmovinplayer-ui.js" : jsLocation,
                    (mask & 8) != 0 || playbackSpeedSelectionEnabled);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WebUi)) {
                return false;
            }
            WebUi that = (WebUi) other;
            return Objects.equals(cssLocation, that.cssLocation) && Objects.equals(supplementalCssLocation, that.supplementalCssLocation)
                    && Objects.equals(jsLocation, that.jsLocation) && playbackSpeedSelectionEnabled == that.playbackSpeedSelectionEnabled;
        }

        @Override
        public int hashCode() {
            return Objects.hash(cssLocation, supplementalCssLocation, jsLocation, playbackSpeedSelectionEnabled);
        }

        @Override
        public String toString() {
            return "WebUi(cssLocation=" + cssLocation + ", supplementalCssLocation=" + supplementalCssLocation
                    + ", jsLocation=" + jsLocation + ", playbackSpeedSelectionEnabled=" + playbackSpeedSelectionEnabled + ")";
        }
    }

    /**
     * No user interface.
     */
    public static final class Disabled extends UiConfig {
        /**
         * The only instance, kept so by the private constructor. Disabled does not override
         * equals, so comparisons go by identity.
         */
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }

        @Override
        public String toString() {
            return "Disabled";
        }
    }
}
