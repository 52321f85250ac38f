/*
 * Wraps a required ICircleHandle and lets it decide equality and hashing, rethrowing
 * RemoteException as RuntimeRemoteException; a null handle fails at construction with "null
 * reference".
 */
package maps.model;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import internal.ICircleHandle;

public final class Overlay {
	public final ICircleHandle delegate;

	public Overlay(ICircleHandle delegate) {
		this.delegate = Objects.requireNonNull(delegate, "null reference");
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		// Any argument that is not an Overlay, null included, returns false without calling the
		// handle.
		if (!(other instanceof Overlay)) {
			return false;
		} else {
			try {
				return delegate.isEqualTo(((Overlay) other).delegate);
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
