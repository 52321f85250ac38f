/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.bitmovin.player.core.source3;

public final class ReservedThree {
    public ReservedThree() {
    }
}
