// Stands in for org.slf4j.LoggerFactory with its shrunk members.
package mo;

public final class InstanceProvider {
    private InstanceProvider() {
    }

    /** getLogger */
    public static logging.Logger2 d(Class<?> cls) {
        return logging.LoggerFactory.getLogger(cls);
    }
}
