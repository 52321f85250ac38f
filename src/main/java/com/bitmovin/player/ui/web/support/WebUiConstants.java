package com.bitmovin.player.ui.web.support;

/**
 * Holder of the web user interface's constants; creating it makes sure they are set up before the
 * web view is.
 */
public final class WebUiConstants {
}
