// Stands in for org.slf4j.LoggerFactory with its shrunk members.
package mo;

import org.slf4j.Logger;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    /** getLogger */
    public static Logger d(Class<?> cls) {
        return org.slf4j.LoggerFactory.getLogger(cls);
    }
}
