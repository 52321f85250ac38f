/*
 * Plain holder of an enabled flag, false by default, and five string values that start null.
 */
package taboola.ui;

public final class Settings {
    public boolean enabled = false;

    public String firstValue;

    public String secondValue;

    public String thirdValue;

    public String fourthValue;

    public String fifthValue;

    public Settings() {
    }
}
