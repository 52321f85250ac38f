// Stands in for org.slf4j.Logger under the name this code uses; wraps a library logger.
package logging;

public class Logger2 extends org.slf4j.helpers.SubstituteLogger {
    public Logger2(org.slf4j.Logger logger) {
        super(logger.getName(), null, true);
        setDelegate(logger);
    }

    /** debug */
    public void log(String message) {
        debug(message);
    }
}
