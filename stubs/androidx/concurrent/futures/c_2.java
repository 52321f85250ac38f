// Stand-in for the string building helper the shrinker outlined into this name.
package androidx.concurrent.futures;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder c(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third);
    }
}
