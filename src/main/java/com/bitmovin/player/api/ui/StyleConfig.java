package com.bitmovin.player.api.ui;

import java.util.Objects;

public final class StyleConfig {
    public final boolean ux;
    public final String css;
    public final String supplementalCss;
    public final String js;
    public final boolean hideFirstFrame;
    public final ScalingMode scalingMode;

    public StyleConfig(boolean ux, String css, String supplementalCss, String js, boolean hideFirstFrame, ScalingMode scalingMode) {
        this.ux = ux;
        this.css = css;
        this.supplementalCss = supplementalCss;
        this.js = js;
        this.hideFirstFrame = hideFirstFrame;
        this.scalingMode = scalingMode;
    }

    /**
     * Mask form: bit 2 takes the bundled CSS asset, bit 4 gives a null supplementalCss, and bit 8
     * takes the bundled JS asset. Here ux is always true, hideFirstFrame false and scalingMode
     * Fit. Mask 10 gives both assets and keeps supplementalCss.
     */
    public StyleConfig(String css, String supplementalCss, String js, int mask) {
        this(true, (mask & 2) != 0 ? "file:///android_asset/bitmovinplayer-ui.css" : css, (mask & 4) != 0 ? null : supplementalCss, (mask & 8) != 0 ? "file:///android_asset/bitmovinplayer-ui.js" : js, false, ScalingMode.Fit);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleConfig)) {
            return false;
        }
        StyleConfig that = (StyleConfig) other;
        return this.ux == that.ux
                && Objects.equals(this.css, that.css)
                && Objects.equals(this.supplementalCss, that.supplementalCss)
                && Objects.equals(this.js, that.js)
                && this.hideFirstFrame == that.hideFirstFrame
                && Objects.equals(this.scalingMode, that.scalingMode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.ux, this.css, this.supplementalCss, this.js, this.hideFirstFrame, this.scalingMode);
    }

    @Override
    public String toString() {
        return "StyleConfig(ux=" + this.ux + ", css=" + this.css + ", supplementalCss=" + this.supplementalCss + ", js=" + this.js + ", hideFirstFrame=" + this.hideFirstFrame + ", scalingMode=" + this.scalingMode + ")";
    }
}
