/*
 * Builds BitmapDescriptors by sending each request to the static IBitmapDescriptorFactory and
 * wrapping the handle it returns. The factory field must be assigned before any method here is
 * called, or getFactory's Checks.checkNotNull rejects the call. A RemoteException from the factory
 * is rethrown unchecked as RuntimeRemoteException.
 */
package maps.model;

import android.graphics.Bitmap;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.service.client.Checks;
import internal.IBitmapDescriptorFactory;

public final class BitmapDescriptorFactory {
	public static IBitmapDescriptorFactory factory;

	public BitmapDescriptorFactory() {
	}

	@NonNull
	public static BitmapDescriptor defaultMarker() {
		try {
			return new BitmapDescriptor(getFactory().defaultMarker());
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	@NonNull
	public static BitmapDescriptor defaultMarkerWithHue(float hue) {
		try {
			return new BitmapDescriptor(getFactory().defaultMarkerWithHue(hue));
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	@NonNull
	public static BitmapDescriptor fromBitmap(@NonNull Bitmap bitmap) {
        // The bitmap is checked before getFactory, so a null image is reported first even when the
        // factory is also unset.
        Checks.checkNotNull(bitmap, "image must not be null");

		try {
			return new BitmapDescriptor(getFactory().fromBitmap(bitmap));
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	@NonNull
	public static BitmapDescriptor fromResource(int resourceId) {
		try {
			return new BitmapDescriptor(getFactory().fromResource(resourceId));
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	public static IBitmapDescriptorFactory getFactory() {
		Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
		return factory;
	}
}
