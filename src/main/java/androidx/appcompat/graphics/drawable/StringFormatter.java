package androidx.appcompat.graphics.drawable;

import java.util.Arrays;

import app.core.ql2;

public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        // Only the first count arguments are used. If count exceeds args.length, the copy is
        // padded with nulls.
        String text = String.format(format, Arrays.copyOf(args, count));
        ql2.e(text, expression);
        return text;
    }
}
