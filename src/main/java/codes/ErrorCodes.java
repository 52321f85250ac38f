package codes;

/** The ads SDK's request error codes: internal error, invalid request, network error, no fill. */
public final class ErrorCodes {
    private static final int[] CODES = {0, 1, 2, 3};

    private ErrorCodes() {
    }

    /** Returns the position of the code among the known codes, counted from 1, or 0 when it is unknown. */
    public static int lookup(int code) {
        // Linear search over 0 to 3: code 2 gives 3, while -1 or 4 give 0.
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                return i + 1;
            }
        }
        return 0;
    }
}
