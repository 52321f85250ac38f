// Stands in for org.slf4j.LoggerFactory under its shrunk name.
package mo;

public final class c_2 {
    private c_2() {
    }

    /** getLogger */
    public static b_2 d(Class<?> cls) {
        return new b_2(org.slf4j.LoggerFactory.getLogger(cls));
    }

    /** getLogger by name */
    public static b_2 e(String name) {
        return new b_2(org.slf4j.LoggerFactory.getLogger(name));
    }
}
