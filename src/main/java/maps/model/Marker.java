/*
 * Wraps an ITileOverlayHandle and passes remove, showInfoWindow and setZIndex on to it, turning
 * each RemoteException into an unchecked RuntimeRemoteException. Equality and hash code are also
 * decided by the handle, so two Marker objects are equal when their handles report that they are.
 */
package maps.model;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import internal.ITileOverlayHandle;

public final class Marker {

	public Marker(ITileOverlayHandle delegate) {
		this.delegate = delegate;
	}

	public final ITileOverlayHandle delegate;

	public final void remove() {
		try {
			delegate.remove();
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	public final void showInfoWindow() {
		try {
			delegate.showInfoWindow();
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	public final void setZIndex(float zIndex) {

		try {
			delegate.setZIndex(zIndex);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}

	}


	@Override
	public final boolean equals(@Nullable Object other) {
		// Any argument that is not a Marker, null included, returns false without calling the
		// handle.
		if (!(other instanceof Marker)) {
			return false;
		} else {
			try {
				return delegate.isEqualTo(((Marker) other).delegate);
			} catch (RemoteException e) {
				throw new RuntimeRemoteException(e);
			}
		}
	}

	@Override
	public final int hashCode() {
        try {
            return delegate.getHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
