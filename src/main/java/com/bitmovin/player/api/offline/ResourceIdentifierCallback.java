package com.bitmovin.player.api.offline;

/**
 * Gives the identifier that downloaded resources are stored under.
 */
public interface ResourceIdentifierCallback {
    String resolveIdentifier(String resourceKey);
}
