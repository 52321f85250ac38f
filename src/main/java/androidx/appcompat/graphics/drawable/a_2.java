package androidx.appcompat.graphics.drawable;

import java.util.Arrays;

import app.core.ql2;

public final class a_2 {

    private a_2() {
    }

    public static String e(Object[] args, int count, String format, String expression) {
        String text = String.format(format, Arrays.copyOf(args, count));
        ql2.e(text, expression);
        return text;
    }
}
