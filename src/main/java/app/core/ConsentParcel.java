/*
 * Carries three consent booleans across a parcel, taken either directly or from ConsentOptions,
 * and writes them as a header-framed object with field ids 2, 3 and 4. ConsentParcelCreator serves
 * as the Creator that reads them back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import options.ConsentOptions;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class ConsentParcel extends ParcelableBase
{
    public static final Parcelable.Creator<ConsentParcel> CREATOR;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    
    static {
        CREATOR = new ConsentParcelCreator();
    }
    
    public ConsentParcel(final boolean enabledA, final boolean enabledB, final boolean enabledC) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
    }
    
    public ConsentParcel(final ConsentOptions options) {
        this(options.enabledA, options.enabledB, options.enabledC);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // beginHeader returns the position that finishHeader needs to fill in the object's length,
        // so every field write must sit between these two calls.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 2, this.enabledA);
        ParcelWriter.writeBoolean(parcel, 3, this.enabledB);
        ParcelWriter.writeBoolean(parcel, 4, this.enabledC);
        ParcelWriter.finishHeader(parcel, header);
    }
}
