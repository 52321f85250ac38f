// Stand-in for the media engine's CmcdConfiguration: the session and content ids sent as common media client data.
package com.bitmovin.media3.exoplayer.upstream;

public final class CmcdConfiguration {
    public final String sessionId;
    public final String contentId;

    public CmcdConfiguration(String sessionId, String contentId) {
        this.sessionId = sessionId;
        this.contentId = contentId;
    }

    public interface Factory {
        CmcdConfiguration a();

        default CmcdConfiguration createCmcdConfiguration() {
            return a();
        }
    }
}
