/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.bitmovin.player.core.player;

public final class PlayerConstants {
}
