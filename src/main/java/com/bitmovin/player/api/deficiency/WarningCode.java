package com.bitmovin.player.api.deficiency;

/**
 * Counterpart to ErrorCode; values overlap, so only the interface type tells warnings from errors.
 */
public interface WarningCode extends DeficiencyCode {
}
