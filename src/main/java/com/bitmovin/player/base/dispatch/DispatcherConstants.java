package com.bitmovin.player.base.dispatch;

/**
 * Empty final class with no fields or methods.
 */
public final class DispatcherConstants {
}
