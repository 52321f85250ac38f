/*
 * An empty final class; it declares no fields or methods.
 */
package com.bitmovin.player.core.dash;

public final class DashUtils {}
