/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package com.bitmovin.player.core.thumbnail;

public final class ThumbnailNone {
}
