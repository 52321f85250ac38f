package com.bitmovin.player.api.deficiency;

/**
 * The type, not the number, separates errors from warnings, since values overlap with WarningCode.
 */
public interface ErrorCode extends DeficiencyCode {
}
