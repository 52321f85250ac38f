/*
 * Static helpers for touch events: one builds an r1_2 entry and calls j on it, one appends to a
 * caller's builder, and two map touch codes 1 to 4 to names.
 */
package i;

import hn.r1_2;
import kotlinx.serialization.KSerializer;

import java.util.List;

public final class TouchEventNames {
    public static r1_2 createEntry(String registers, KSerializer isForeign, int parent, String key, boolean flag) {
        // The constructor gets registers, isForeign and parent; key and flag go to j only after
        // the entry exists.
        r1_2 entry = new r1_2(registers, isForeign, parent);
        entry.j(key, flag);
        return entry;
    }

    /**
     * This changes the caller's builder and returns all of its text, not just the added part. For
     * example, "x" with list [1, 2] and ')' gives "x[1, 2])".
     */
    public static String appendList(StringBuilder asList, List list, char className) {
        asList.append(list);
        asList.append(className);
        return asList.toString();
    }

    public static String touchActionName(int i) {
        String str;
        if (i == 1) {
            str = "START";
        } else {
            // A code outside 1 to 4 yields the four-letter text "null", not a null reference.
            str = i == 2 ? "END" : i == 3 ? "MOVE" : i == 4 ? "CANCEL" : "null";
        }
        return str;
    }

    public static String touchEventName(int i) {
        String str;
        // Codes 1 to 4 map in the same order as touchActionName: start, end, move, cancel.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    str = "topTouchCancel";
                } else {
                    str = "topTouchMove";
                }
            } else {
                str = "topTouchEnd";
            }
        } else {
            return "topTouchStart";
        }
        return str;
    }
}
