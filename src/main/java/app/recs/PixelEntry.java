/*
 * Parcelable value holding one tracking pixel as an event name and a URL. The mapper fills it from
 * JSON through the annotated fields, and entries are compared by both fields.
 */
package app.recs;

import android.os.Parcel;
import android.os.Parcelable;

import json.Exposed;
import json.JsonName;

public final class PixelEntry implements Parcelable {
    public static final Creator<PixelEntry> CREATOR = new Creator<PixelEntry>() {
        @Override
        public final PixelEntry createFromParcel(Parcel parcel) {
            return new PixelEntry(parcel);
        }

        @Override
        public final PixelEntry[] newArray(int size) {
            return new PixelEntry[size];
        }
    };
    @Exposed
    @JsonName("event")
    public String event;
    @Exposed
    @JsonName("url")
    public String url;

    /**
     * Reads in the same order that writeToParcel writes, event first and then url; changing one
     * order without the other swaps the fields.
     */
    public PixelEntry(Parcel parcel) {
        this.event = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.event);
        parcel.writeString(this.url);
    }

    /**
     * Two entries are equal when both event and url match, with null matching only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PixelEntry pixelEntry = (PixelEntry) obj;
        if (this.event != null ? !this.event.equals(pixelEntry.event) : pixelEntry.event != null) {
            return false;
        }
        if (this.url != null) {
            return this.url.equals(pixelEntry.url);
        }
        if (pixelEntry.url != null) {
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 times the event hash plus the url hash, with null hashing to 0; for example,
     * both fields null give 0. Equal entries always get equal hashes.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (this.event != null ? this.event.hashCode() : 0) * 31;
        if (this.url != null) {
            i = this.url.hashCode();
        }
        return hashCode + i;
    }
}
