package countersenum;

public final class CountersEnumCheck {
    /**
     * Stateless, and the private constructor keeps INSTANCE the only object.
     */
    public static final CountersEnumCheck INSTANCE = new CountersEnumCheck();

    private CountersEnumCheck() {
    }
}
