package maps.model;

import androidx.annotation.NonNull;

import java.util.Objects;

import wrapper.ViewHandle;

public final class BitmapDescriptor {
	public final ViewHandle delegate;

	public BitmapDescriptor(@NonNull ViewHandle delegate) {
		// A null handle fails here rather than later, when Cap parcels the handle's binder.
		this.delegate = Objects.requireNonNull(delegate, "null reference");
	}
}
