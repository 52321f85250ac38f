package com.bitmovin.player.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.streams.DownloadDataCodec;
import com.bitmovin.player.core.streams.OfflineContentCreator;

/**
 * A content to be downloaded or played offline: its source, and the folder and id its data is
 * kept under.
 */
public final class OfflineContent implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Reading goes through OfflineContentCreator, not through a nested Creator.
     */
    public static final Parcelable.Creator<OfflineContent> CREATOR = OfflineContentCreator.INSTANCE;

    public final String contentId;
    /**
     * contentID always holds the same value as contentId.
     */
    public final String contentID;
    public final String rootFolder;
    public final SourceConfig sourceConfig;
    public final ResourceIdentifierCallback resourceIdentifierCallback;

    /**
     * Private, so instances come only from Companion.create or CREATOR.
     */
    private OfflineContent(String contentId, String rootFolder, SourceConfig sourceConfig, ResourceIdentifierCallback resourceIdentifierCallback) {
        this.contentId = contentId;
        this.contentID = contentId;
        this.rootFolder = rootFolder;
        this.sourceConfig = sourceConfig;
        this.resourceIdentifierCallback = resourceIdentifierCallback;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no special contents flag is set.
        return 0;
    }

    /**
     * Writes the content in the format {@link OfflineContentParcels} reads first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole content is written as one byte array, and flags is not used.
        dest.writeByteArray(DownloadDataCodec.serializeContent(this));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The two create overloads differ only in argument order, and both build the same content.
         */
        public OfflineContent create(SourceConfig sourceConfig, String rootFolder, String contentId, ResourceIdentifierCallback resourceIdentifierCallback) {
            return new OfflineContent(contentId, rootFolder, sourceConfig, resourceIdentifierCallback);
        }

        public OfflineContent create(String contentId, String rootFolder, SourceConfig sourceConfig, ResourceIdentifierCallback resourceIdentifierCallback) {
            return new OfflineContent(contentId, rootFolder, sourceConfig, resourceIdentifierCallback);
        }
    }
}
