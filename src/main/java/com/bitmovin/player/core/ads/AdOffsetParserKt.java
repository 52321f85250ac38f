/*
 * Converts an ad item's position string into seconds, or null when it can't be resolved. The
 * position must first match a case-insensitive pattern for "pre", "post", a whole-number
 * percentage or a time offset of up to three colon-separated parts; anything else yields null.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;

import java.util.regex.Pattern;

public final class AdOffsetParserKt {
    /**
     * Resolves the position of the ad item ("pre", "post", a percentage or a time offset) to seconds,
     * using the given content duration for "post" and percentages.
     */
    public static final Double itemReplaceTag(AdItem item, Double duration) {
        if (!Pattern.compile("pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?", Pattern.CASE_INSENSITIVE)
                .matcher(item.position).matches()) {
            return null;
        }
        String position = item.position;
        // When the test against "post" holds, the method skips to the end and returns the passed
        // duration unchanged, which is null while the player duration is still unknown.
        if (!qm.p_2.y(position, "post")) {
            if (qm.p_2.y(item.position, "pre")) {
                duration = 0.0;
            } else {
                if (!qm.p_2.x(item.position, "%")) {
                    // Time offset: every part counts 60 times the next one
                    Iterable timeParts = vl.k_2.y((String[]) qm.t_2.d0(item.position, new String[]{":"}, 0, 6)
                            .toArray(new String[0]), 3);
                    Double total = 0.0;
                    // Each part is folded in as total * 60 + part, so parts 1, 30 and 15 give (1 *
                    // 60 + 30) * 60 + 15 = 5415 seconds.
                    for (String timePart : (Iterable<String>) timeParts) {
                        double shifted = total.doubleValue() * 60;
                        total = Double.parseDouble(timePart) + shifted;
                    }
                    return total;
                }
                String percentage = item.position;
                int length = percentage.length() - 1;
                double fraction = nm.l_2.w(Double.parseDouble(qm.v_2.o0(percentage, length < 0 ? 0 : length)), 100.0) / 100;
                // A zero fraction resolves to 0.0 even without a duration; otherwise it scales the
                // duration, e.g. 0.25 of 120 gives 30, and stays null while no duration is known.
                if (fraction == 0.0) {
                    duration = 0.0;
                } else if (duration != null) {
                    duration = duration * fraction;
                } else {
                    duration = null;
                }
            }
        }
        return duration;
    }
}
