/*
 * Empty final class with no fields or methods.
 */
package com.bitmovin.player.core.licensing;

public final class LicensingPlaceholder {
}
