/*
 * Supplies two shared comparators chosen by kind: indexOrder ranks Cea708Decoder.a_2 items by
 * their b field, and positionOrder ranks SpannedToHtmlConverter.b_2 items by a, then c, then d.
 */
package subtitle;

import com.bitmovin.media3.extractor.text.cea.Cea708Decoder;
import com.bitmovin.media3.ui.SpannedToHtmlConverter;

import java.util.Comparator;

public final class CueComparator implements Comparator {
    public static final CueComparator indexOrder = new CueComparator(0);
    public static final CueComparator positionOrder = new CueComparator(1);
    public final int kind;

    public CueComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both orders are descending.
        switch (this.kind) {
            case 0:
                Cea708Decoder.a_2 left = (Cea708Decoder.a_2) obj;
                // Arguments are swapped so that a larger b comes first: b values 3 and 5 compare
                // positive, which puts 5 ahead.
                return Integer.compare(((Cea708Decoder.a_2) obj2).b, left.b);
            default:
                SpannedToHtmlConverter.b_2 firstSpan = (SpannedToHtmlConverter.b_2) obj;
                SpannedToHtmlConverter.b_2 secondSpan = (SpannedToHtmlConverter.b_2) obj2;
                int compare = Integer.compare(secondSpan.a, firstSpan.a);
                if (compare == 0) {
                    // Ties on a fall through to c and then d, each compared with the second item's
                    // value first.
                    compare = secondSpan.c.compareTo(firstSpan.c);
                }
                return compare == 0 ? secondSpan.d.compareTo(firstSpan.d) : compare;
        }
    }
}
