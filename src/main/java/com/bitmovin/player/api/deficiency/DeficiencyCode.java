package com.bitmovin.player.api.deficiency;

/**
 * A numbered error or warning code.
 */
public interface DeficiencyCode {
    /**
     * Values repeat across enums, for example 1001, 2001 and 3001, so a number alone does not
     * identify a code.
     */
    int getValue();
}
