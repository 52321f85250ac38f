package androidx.constraintlayout.core;

public final class a_2 {

    private a_2() {
    }

    /**
     * For example, prefix "w=", value 5 and suffix ";" give "w=5;".
     */
    public static String a(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
