package app.core;

import com.google.common.collect.AbstractIterator;

/** Splits a text into parts at the separators a subclass finds, trimming each part. */
public abstract class TextSplitIterator extends AbstractIterator<String> {
    public final CharSequence text;
    public final SplitPredicate trimmer;
    public int offset;

    public TextSplitIterator(SplitPredicate trimmer, CharSequence text) {
        this.trimmer = trimmer;
        this.text = text;
    }

    /** Returns the position of the next separator at or after {@code position}, or -1. */
    public abstract int findSeparator(int position);

    /** Returns the position right after the separator found at {@code separatorPosition}. */
    public abstract int separatorEnd(int separatorPosition);

    @Override
    protected final String computeNext() {
        // An offset of -1 means the last part has gone out; empty text still yields one empty
        // part.
        if (offset == -1) {
            return endOfData();
        }
        int start = offset;
        int end;
        int separatorPosition = findSeparator(offset);
        // With no separator left, the rest of the text is the last part.
        if (separatorPosition == -1) {
            end = text.length();
            offset = -1;
        } else {
            end = separatorPosition;
            offset = separatorEnd(separatorPosition);
        }
        // Trimming stops where start meets end, so a part made only of trimmed characters becomes
        // "". For example, " a , b" split on ',' gives "a", "b".
        while (start < end && trimmer.matches(text.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end).toString();
    }
}
