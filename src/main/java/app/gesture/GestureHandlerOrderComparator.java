package app.gesture;

import com.swmansion.gesturehandler.core.GestureHandler;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments are cast to GestureHandler, so sorting any other element type
 * throws ClassCastException.
 */
public final class GestureHandlerOrderComparator implements Comparator {

	public static final GestureHandlerOrderComparator instance = new GestureHandlerOrderComparator();

	// Handlers with E set come first, then those with F set; within a group the higher D comes first.
	@Override
	public final int compare(Object obj1, Object obj2) {
		GestureHandler handler1 = (GestureHandler) obj1;
		GestureHandler handler2 = (GestureHandler) obj2;
		boolean firstE = handler1.E;
		if (!firstE || !handler2.E) {
			boolean firstF = handler1.F;
			if (!firstF || !handler2.F) {
				if (!firstE) {
					if (handler2.E) {
						return 1;
					}
					if (!firstF) {
						if (handler2.F) {
							return 1;
						}
						// When neither handler has E or F set, they compare equal whatever their D
						// values.
						return 0;
					}
				}
				return -1;
			}
		}
		// This runs only when both have E, or both have F. For example, D values of 3 and 5 give
		// signum(5 - 3) = 1, so the second handler sorts first.
		return Integer.signum(handler2.D - handler1.D);
	}
}
