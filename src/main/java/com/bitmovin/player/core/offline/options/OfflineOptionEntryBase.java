/*
 * Shared base for the audio, text, video and placeholder offline option entries. It keeps an id,
 * bitrate, language, stream key and a state, all fixed at construction, plus a mutable action that
 * download sets. Because the state never changes here, download only records the intent; anything
 * further depends on code that reads getAction.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

public abstract class OfflineOptionEntryBase implements KeyedOfflineOptionEntry {
    /**
     * Null until download succeeds, so getAction can return null; it is the only mutable field and
     * is public.
     */
    public OfflineOptionEntryAction action;
    public final int bitrate;
    public final String id;
    public final String language;
    public final StreamKey streamKey;
    public final OfflineOptionEntryState state;

    public OfflineOptionEntryBase(String id, int bitrate, String language, StreamKey streamKey, OfflineOptionEntryState offlineOptionEntryState) {
        this.id = id;
        this.bitrate = bitrate;
        this.language = language;
        this.streamKey = streamKey;
        this.state = offlineOptionEntryState;
    }

    @Override
    public final void download() throws IllegalOperationException {
        OfflineOptionEntryAction downloadAction = OfflineOptionEntryAction.Download;
        // Switching on a null state throws NullPointerException. NotDownloaded and any other state
        // fall through and record the action. For example, an entry built with state Downloaded
        // throws and leaves action untouched.
        switch (this.state) {
            case Downloaded:
                throw new IllegalOperationException("It is not possible to download an already downloaded asset");
            case Downloading:
                throw new IllegalOperationException("It is not possible to download an asset that is already being downloaded");
            default:
                break;
        }
        this.action = downloadAction;
    }

    @Override
    public final StreamKey getStreamKey() {
        return this.streamKey;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final OfflineOptionEntryAction getAction() {
        return this.action;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getLanguage() {
        return this.language;
    }

    @Override
    public final OfflineOptionEntryState getState() {
        return this.state;
    }
}
