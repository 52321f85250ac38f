package androidx.emoji2.text.flatbuffer;

/**
 * String building steps the shrinker moved out of their callers.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Starts a new builder holding only that one character.
     */
    public static StringBuilder a(char first) {
        return new StringBuilder().append(first);
    }
}
