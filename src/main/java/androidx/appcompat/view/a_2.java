package androidx.appcompat.view;

public final class a_2 {

    private a_2() {
    }

    public static String a(String prefix, String value) {
        // A null argument becomes the text null in the result.
        return prefix + value;
    }
}
