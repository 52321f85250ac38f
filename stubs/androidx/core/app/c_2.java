// Stand-in for the shrinker's null check of an enum it turned into an int (0 stands for null).
package androidx.core.app;

public final class c_2 {
    private c_2() {
    }

    public static void b(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
