package androidx.appcompat.graphics.drawable;

public final class a_2 {

    private a_2() {
    }

    public static String e(Object[] args, int count, String format, String expression) {
        // Passes straight through to StringFormatter.format.
        return StringFormatter.format(args, count, format, expression);
    }
}
