// Stand-in for the media engine's spanned text to HTML converter (SpannedToHtmlConverter): its
// span tag record.
package com.bitmovin.media3.ui;

public final class SpannedToHtmlConverter {
    private SpannedToHtmlConverter() {
    }

    /** One span as an HTML tag pair. */
    public static final class b_2 {
        /** Start. */
        public final int a;
        /** End. */
        public final int b;
        /** Opening tag. */
        public final String c;
        /** Closing tag. */
        public final String d;

        public b_2(int start, int end, String openingTag, String closingTag) {
            this.a = start;
            this.b = end;
            this.c = openingTag;
            this.d = closingTag;
        }
    }
}
