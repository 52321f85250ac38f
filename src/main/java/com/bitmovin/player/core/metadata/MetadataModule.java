/*
 * Declares an empty class with no members.
 */
package com.bitmovin.player.core.metadata;

public final class MetadataModule {}
