package app.core;

/** An entry ordered by its index {@code a}. */
public class fg2 {
    /**
     * Starts at 0 until set; nothing here keeps it unique or non-negative.
     */
    public int a;
}
