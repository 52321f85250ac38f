package settings;

/** Tells the settings config requests are made with. */
public interface SettingsSource {
}
