/*
 * A pattern item of kind 1 that passes no length to PatternItem.
 */
package maps.model;

import androidx.annotation.NonNull;

public final class Dot extends PatternItem {

	public Dot() {
		super(1, null);
	}

	@Override
	@NonNull
	public final String toString() {
		return "[Dot]";
	}
}
