/*
 * Empty class with no fields or methods; it carries no behaviour.
 */
package com.bitmovin.player.core.drm;

public final class DrmModule {
}
