package app.cast;

public final class ImmaAdBreakSurrogate {
    private ImmaAdBreakSurrogate() {
    }

    /**
     * Returns the element unchanged; null throws with its index in the message.
     */
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
