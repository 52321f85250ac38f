/*
 * Final class with no fields or methods.
 */
package com.bitmovin.player.core.source;

public final class Placeholder {
}
