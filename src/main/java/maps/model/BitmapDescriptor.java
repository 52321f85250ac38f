/*
 * Wraps a non-null IObjectWrapper handle to a bitmap image; a null handle throws
 * NullPointerException with "null reference".
 */
package maps.model;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {
	public final IObjectWrapper delegate;

	public BitmapDescriptor(@NonNull IObjectWrapper delegate) {
		this.delegate = Objects.requireNonNull(delegate, "null reference");
	}
}
