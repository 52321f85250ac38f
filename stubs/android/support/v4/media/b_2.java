// Stand-in for the string concatenation helper the shrinker outlined into this name.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
