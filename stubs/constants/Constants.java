// Stand-in for the Taboola SDK's constants.
package constants;

public final class Constants {
    /** Request code of a recommendations fetch. */
    public static final int CODE = 3;

    private Constants() {
    }
}
