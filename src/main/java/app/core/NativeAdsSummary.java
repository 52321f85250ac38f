/*
 * Wraps a NativeAdDelegate and copies its images once, at construction. Binder items from
 * getImages become NativeImage objects and those from getSecondaryImages become TextImage objects.
 * Non-binder items, and binders the helpers map to null, are skipped. Each remote call has its own
 * try block, so a RemoteException is logged and leaves only that part empty or null while the rest
 * still loads.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import logging.AdLogger;
import nativead.NativeAdsStub;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdsSummary extends NativeAdsStub {
    public final ArrayList images, secondaryImages;
    public final NativeAdDelegate delegate;
    @Nullable
    public final NativeImage primaryImage;

    public NativeAdsSummary(NativeAdDelegate delegate) {
        images = new ArrayList<>();
        secondaryImages = new ArrayList<>();
        this.delegate = delegate;
        NativeImage nativeImage = null;

        try {
            List imageList = delegate.getImages();
            if (imageList != null) {
                for (Object item : imageList) {
                    ImageBinder imageBinder;
                    if (item instanceof IBinder) {
                        imageBinder = ImageBinders.asInterface((IBinder) item);
                    } else {
                        imageBinder = null;
                    }

                    if (imageBinder != null) {
                        images.add(new NativeImage(imageBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }

        try {
            List secondaryList = this.delegate.getSecondaryImages();
            if (secondaryList != null) {
                for (Object item : secondaryList) {
                    TextBinder textBinder;
                    if (item instanceof IBinder) {
                        textBinder = TextBinders.asInterface((IBinder) item);
                    } else {
                        textBinder = null;
                    }

                    if (textBinder != null) {
                        secondaryImages.add(new TextImage(textBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }

        try {
            ImageBinder primaryBinder = this.delegate.getPrimaryImage();
            if (primaryBinder != null) {
                nativeImage = new NativeImage(primaryBinder);
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }

        // Assigned after the try so the final field is set exactly once, to null when the call
        // failed or returned nothing.
        primaryImage = nativeImage;

        try {
            // The AdChoicesWrapper is built only when the delegate returns a non-null ad-choices
            // object.
            if (this.delegate.getAdChoices() != null) {
                new AdChoicesWrapper(this.delegate.getAdChoices());
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    /**
     * Queries the delegate on every call. A value of -1.0 means no rating and maps to null, and a
     * RemoteException also gives null.
     */
    @Nullable
    @Override
    public final Double getStarRating() {
        try {
            double rating = delegate.getStarRatingValue();
            return rating != -1.0D ? Double.valueOf(rating) : null;
        } catch (RemoteException e) {
            AdLogger.error("", e);
            return null;
        }
    }
}
