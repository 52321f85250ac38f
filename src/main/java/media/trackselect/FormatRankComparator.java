/*
 * Stateless Comparator over Format objects keyed on w0 and shared through instance; comparing w0
 * of 3 against 5 returns 2, placing the 5 first.
 */
package media.trackselect;

import com.bitmovin.media3.common.Format;

import java.util.Comparator;

public final class FormatRankComparator implements Comparator {

	public static final FormatRankComparator instance = new FormatRankComparator();

	// Descending order of the compared format field.
	@Override
	public final int compare(Object left, Object right) {
		return ((Format) right).w0 - ((Format) left).w0;
	}
}
