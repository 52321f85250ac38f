/*
 * Holds the one helper that throws IllegalStateException for unattached sources.
 */
package com.bitmovin.player.core.source;

public final class SourceAttachmentChecks {
    public static final Void failNotAttached() {
        throw new IllegalStateException("The source is not attached to any player");
    }
}
