/*
 * Mutable pair of load metadata and load reference, each null until assigned.
 */
package app.core;

import androidx.annotation.Nullable;

public final class PendingLoad {
    @Nullable
    public LoadMetadata metadata;
    @Nullable
    public LoadReference reference;
}
