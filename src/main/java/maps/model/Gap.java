/*
 * A pattern item of kind 2 that clamps negative lengths to zero; Gap(-1f) prints "[Gap:
 * length=0.0]".
 */
package maps.model;

import androidx.annotation.NonNull;

public final class Gap extends PatternItem {

	public final float length;

	public Gap(final float length) {
		super(2, Math.max(length, 0.0F));
		this.length = Math.max(length, 0.0F);
	}

	@Override
	@NonNull
	public final String toString() {
		final float value = length;
		return new StringBuilder(29).append("[Gap: length=").append(value)
				.append("]").toString();
	}

}
