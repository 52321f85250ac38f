// Stands in for org.slf4j.LoggerFactory with the member names this code uses.
package logging;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger2 getLogger(Class<?> cls) {
        return new Logger2(org.slf4j.LoggerFactory.getLogger(cls));
    }

    public static Logger2 getLogger(String name) {
        return new Logger2(org.slf4j.LoggerFactory.getLogger(name));
    }

    /** getLogger */
    public static Logger2 d(Class<?> cls) {
        return getLogger(cls);
    }
}
