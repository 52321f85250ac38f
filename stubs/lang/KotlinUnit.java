// Stands in for kotlin.Unit under the name this code uses.
package lang;

public final class KotlinUnit {
    /**
     * This is a separate object from kotlin.Unit.INSTANCE, so identity checks against it fail.
     */
    public static final KotlinUnit INSTANCE = new KotlinUnit();
    public static final KotlinUnit a = INSTANCE;

    private KotlinUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
