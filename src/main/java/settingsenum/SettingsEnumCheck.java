package settingsenum;

public final class SettingsEnumCheck {
    /**
     * The constructor is private, so INSTANCE is the only instance, and it holds no state.
     */
    public static final SettingsEnumCheck INSTANCE = new SettingsEnumCheck();

    private SettingsEnumCheck() {
    }
}
