package com.bitmovin.player.core.source3;

/**
 * Empty class with no members.
 */
public final class EmptyMarker {
}
