/*
 * Carries a byte array, a cache directory, a file, a persistence flag and a resource identifier
 * callback across a Parcel. writeToParcel and ResourceCreator must handle the fields in the same
 * order: byte array, cache directory, file, flag as an int, then the callback through the shared
 * ParcelableSerializer.
 */
package com.bitmovin.player.core.streams;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.source3.ParcelableSerializer;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.Intrinsics;

public final class OfflineResource implements Parcelable {
   public static final Companion Companion = new Companion(null);
   public static final Parcelable.Creator<OfflineResource> CREATOR = new ResourceCreator();
   public final byte[] data;
   public final File cacheDirectory;
   public final File file;
   public final boolean persistent;
   public final ResourceIdentifierCallback resourceIdentifierCallback;

   public OfflineResource(byte[] data, File cacheDirectory, File file, boolean persistent, ResourceIdentifierCallback resourceIdentifierCallback) {
      super();
      // Only cacheDirectory is null-checked; data, file and the callback may be null.
      Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
      this.data = data;
      this.cacheDirectory = cacheDirectory;
      this.file = file;
      this.persistent = persistent;
      this.resourceIdentifierCallback = resourceIdentifierCallback;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeByteArray(this.data);
      // Both File values go through Java serialization, which java.io.File supports.
      out.writeSerializable(this.cacheDirectory);
      out.writeSerializable(this.file);
      // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
      out.writeInt(this.persistent ? 1 : 0);
      ParcelableSerializer.instance.writeValue(this.resourceIdentifierCallback, out, flags);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public static final class ResourceCreator implements Parcelable.Creator<OfflineResource> {
      @Override
      public OfflineResource createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // createByteArray returns null when a null array was written, so null data survives the
         // round trip.
         byte[] data = parcel.createByteArray();
         Object cacheDirectory = parcel.readSerializable();
         Object file = parcel.readSerializable();
         boolean persistent = !(parcel.readInt() == 0);
         // The callback is read last because it was written last. The cast fails if a value of a
         // different type was stored.
         return new OfflineResource(data, (File)cacheDirectory, (File)file, persistent, (ResourceIdentifierCallback)ParcelableSerializer.instance.readValue(parcel));
      }

      @Override
      public OfflineResource[] newArray(int size) {
         return new OfflineResource[size];
      }
   }
}
