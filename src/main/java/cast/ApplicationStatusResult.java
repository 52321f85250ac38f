/*
 * Immutable result of a cast application call. The constructor stores a status, application
 * metadata, two strings and a launch flag, and the interface getters hand them back without
 * change.
 */
package cast;

import com.google.android.gms.common.api.Status;

import cast.internal.ApplicationMetadata;
import cast.internal.CastApi;

public final class ApplicationStatusResult
implements CastApi.CastApplicationResult {
    public final Status status;
    public final ApplicationMetadata metadata;
    public final String sessionId;
    public final String statusMessage;
    public final boolean active;

    /**
     * Values are stored as given, with no null checks, so any of the four object getters may
     * return null.
     */
    public ApplicationStatusResult(Status status, ApplicationMetadata applicationMetadata, String sessionId, String statusMessage, boolean active) {
        this.status = status;
        this.metadata = applicationMetadata;
        this.sessionId = sessionId;
        this.statusMessage = statusMessage;
        this.active = active;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getSessionId() {
        return this.statusMessage;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return this.metadata;
    }

    @Override
    public final String getStatusText() {
        return this.sessionId;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.active;
    }
}
