/*
 * A Parcelable that moves its payload through a file descriptor instead of inline parcel data.
 * When no descriptor is set, writeToParcel marshals the payload to bytes and feeds them into a new
 * pipe on a background executor. It keeps the pipe's read end as the descriptor. Only that
 * descriptor is written into the destination parcel, inside a safe-parcel object header.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import ioutil.Closeables;
import logging.AdLogger;
import parceling.ParcelableBase;
import parceling.SafeParcelWriter;
import platform.ServiceLocator;

import java.io.IOException;

public final class LargeParcelable extends ParcelableBase {
    public static final Parcelable.Creator<LargeParcelable> CREATOR = new LargeParcelableCreator();
    public ParcelFileDescriptor descriptor;
    public Parcelable payload;
    public boolean ownsDescriptor;

    public LargeParcelable(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
        this.payload = null;
        this.ownsDescriptor = true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.descriptor == null) {
            // A scratch Parcel is used only to get the payload's bytes. It is recycled even if the
            // payload's writeToParcel throws.
            Parcel obtain = Parcel.obtain();
            byte[] marshall;
            try {
                this.payload.writeToParcel(obtain, 0);
                marshall = obtain.marshall();
            } finally {
                obtain.recycle();
            }
            // On IOException the descriptor stays null and the write end is closed quietly. The
            // error is logged and reported, and writing continues with a null descriptor.
            ParcelFileDescriptor parcelFileDescriptor = null;
            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
            try {
                ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
                autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(createPipe[1]);
                // The payload is written to the pipe in the background; the read end goes into the parcel.
                ThreadPools.executor.execute(new PipeWriter(autoCloseOutputStream, marshall, 0));
                parcelFileDescriptor = createPipe[0];
            } catch (IOException e) {
                AdLogger.error("Error transporting the ad response", e);
                ServiceLocator.instance.errorReporter.report(e, "LargeParcelTeleporter.pipeData.2");
                Closeables.closeQuietly(autoCloseOutputStream);
            }
            // Keeping the read end means any later write reuses this descriptor instead of
            // marshalling the payload again.
            this.descriptor = parcelFileDescriptor;
        }
        // The returned start offset must be passed to finishObjectHeader so the header can be
        // completed. The descriptor goes in field 2.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 2, this.descriptor, i);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
