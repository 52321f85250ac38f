/*
 * A cap of type 0 with no bitmap, which the Cap constructor always accepts.
 */
package maps.model;

import androidx.annotation.NonNull;

public final class ButtCap extends Cap {
	public ButtCap() {
		super(0, null, null);
	}

	@Override
	@NonNull
	public final String toString() {
		return "[ButtCap]";
	}
}
