// Stands in for org.slf4j.LoggerFactory with its shrunk members.
package mo;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    /** getLogger */
    public static logging.Logger2 d(Class<?> cls) {
        return logging.LoggerFactory.getLogger(cls);
    }
}
