/*
 * Declares an empty final class with no members or behavior.
 */
package com.bitmovin.player.core.drm2;

public final class DrmPlaceholder {
}
