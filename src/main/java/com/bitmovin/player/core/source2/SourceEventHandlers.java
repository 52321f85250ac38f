/*
 * Declares an empty final class with no fields or methods.
 */
package com.bitmovin.player.core.source2;

public final class SourceEventHandlers {
}
