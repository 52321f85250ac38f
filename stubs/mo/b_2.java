// Stands in for org.slf4j.Logger under its shrunk name (warn as c, error as b and d).
package mo;

import org.slf4j.Logger;

public final class b_2 {
    private final Logger logger;

    public b_2(Logger logger) {
        this.logger = logger;
    }

    public void b(Throwable error) {
        logger.error(String.valueOf(error), error);
    }

    public void c(String message) {
        logger.warn(message);
    }

    public void d(String message, Throwable error) {
        logger.error(message, error);
    }

    public void error(String message) {
        logger.error(message);
    }

    public void warn(String message) {
        logger.warn(message);
    }
}
