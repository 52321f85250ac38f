package android.support.v4.media;

public final class b_2 {
    public static String a(String first, String second, String third) {
        // Joins the three texts in order; a null part becomes the text null.
        return first + second + third;
    }
}
