/*
 * Parcel creator for OfflineContent. It first reads with the flag false and, if that read throws,
 * retries once with the flag true.
 */
package com.bitmovin.player.core.streams;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.OfflineContentParcels;

import app.core.Intrinsics;

public final class OfflineContentCreator implements Parcelable.Creator<OfflineContent> {
    public final static OfflineContentCreator INSTANCE;

    private OfflineContentCreator() {
        super();
    }

    static {
        INSTANCE = new OfflineContentCreator();
    }

    @Override
    public OfflineContent createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "input");
        int currentPosition = in.dataPosition();
        try {
            return OfflineContentParcels.read(in, false);
        } catch (Exception e) {
            // Rewinding to the saved start position is required because the failed read may have
            // consumed part of the parcel. An exception from the second read propagates.
            in.setDataPosition(currentPosition);
            return OfflineContentParcels.read(in, true);
        }
    }

    @Override
    public OfflineContent[] newArray(int size) {
        return new OfflineContent[size];
    }
}
