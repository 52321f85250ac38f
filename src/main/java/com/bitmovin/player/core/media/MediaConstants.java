package com.bitmovin.player.core.media;

/**
 * Holds no members.
 */
public class MediaConstants {
}
