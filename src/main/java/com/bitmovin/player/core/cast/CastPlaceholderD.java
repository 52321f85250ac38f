/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.bitmovin.player.core.cast;

public final class CastPlaceholderD {
}
