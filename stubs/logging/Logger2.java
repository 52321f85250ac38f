// Stands in for org.slf4j.Logger under the name this code uses; wraps a library logger.
package logging;

public class Logger2 implements org.slf4j.Logger {
    private final org.slf4j.Logger logger;

    public Logger2(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    /** debug */
    public void log(String message) {
        logger.debug(message);
    }

    @Override public String getName() { return logger.getName(); }
    @Override public boolean isTraceEnabled() { return logger.isTraceEnabled(); }
    @Override public void trace(String a0) { logger.trace(a0); }
    @Override public void trace(String a0, Object a1) { logger.trace(a0, a1); }
    @Override public void trace(String a0, Object a1, Object a2) { logger.trace(a0, a1, a2); }
    @Override public void trace(String a0, Object... a1) { logger.trace(a0, a1); }
    @Override public void trace(String a0, Throwable a1) { logger.trace(a0, a1); }
    @Override public boolean isTraceEnabled(org.slf4j.Marker a0) { return logger.isTraceEnabled(a0); }
    @Override public void trace(org.slf4j.Marker a0, String a1) { logger.trace(a0, a1); }
    @Override public void trace(org.slf4j.Marker a0, String a1, Object a2) { logger.trace(a0, a1, a2); }
    @Override public void trace(org.slf4j.Marker a0, String a1, Object a2, Object a3) { logger.trace(a0, a1, a2, a3); }
    @Override public void trace(org.slf4j.Marker a0, String a1, Object... a2) { logger.trace(a0, a1, a2); }
    @Override public void trace(org.slf4j.Marker a0, String a1, Throwable a2) { logger.trace(a0, a1, a2); }
    @Override public boolean isDebugEnabled() { return logger.isDebugEnabled(); }
    @Override public void debug(String a0) { logger.debug(a0); }
    @Override public void debug(String a0, Object a1) { logger.debug(a0, a1); }
    @Override public void debug(String a0, Object a1, Object a2) { logger.debug(a0, a1, a2); }
    @Override public void debug(String a0, Object... a1) { logger.debug(a0, a1); }
    @Override public void debug(String a0, Throwable a1) { logger.debug(a0, a1); }
    @Override public boolean isDebugEnabled(org.slf4j.Marker a0) { return logger.isDebugEnabled(a0); }
    @Override public void debug(org.slf4j.Marker a0, String a1) { logger.debug(a0, a1); }
    @Override public void debug(org.slf4j.Marker a0, String a1, Object a2) { logger.debug(a0, a1, a2); }
    @Override public void debug(org.slf4j.Marker a0, String a1, Object a2, Object a3) { logger.debug(a0, a1, a2, a3); }
    @Override public void debug(org.slf4j.Marker a0, String a1, Object... a2) { logger.debug(a0, a1, a2); }
    @Override public void debug(org.slf4j.Marker a0, String a1, Throwable a2) { logger.debug(a0, a1, a2); }
    @Override public boolean isInfoEnabled() { return logger.isInfoEnabled(); }
    @Override public void info(String a0) { logger.info(a0); }
    @Override public void info(String a0, Object a1) { logger.info(a0, a1); }
    @Override public void info(String a0, Object a1, Object a2) { logger.info(a0, a1, a2); }
    @Override public void info(String a0, Object... a1) { logger.info(a0, a1); }
    @Override public void info(String a0, Throwable a1) { logger.info(a0, a1); }
    @Override public boolean isInfoEnabled(org.slf4j.Marker a0) { return logger.isInfoEnabled(a0); }
    @Override public void info(org.slf4j.Marker a0, String a1) { logger.info(a0, a1); }
    @Override public void info(org.slf4j.Marker a0, String a1, Object a2) { logger.info(a0, a1, a2); }
    @Override public void info(org.slf4j.Marker a0, String a1, Object a2, Object a3) { logger.info(a0, a1, a2, a3); }
    @Override public void info(org.slf4j.Marker a0, String a1, Object... a2) { logger.info(a0, a1, a2); }
    @Override public void info(org.slf4j.Marker a0, String a1, Throwable a2) { logger.info(a0, a1, a2); }
    @Override public boolean isWarnEnabled() { return logger.isWarnEnabled(); }
    @Override public void warn(String a0) { logger.warn(a0); }
    @Override public void warn(String a0, Object a1) { logger.warn(a0, a1); }
    @Override public void warn(String a0, Object... a1) { logger.warn(a0, a1); }
    @Override public void warn(String a0, Object a1, Object a2) { logger.warn(a0, a1, a2); }
    @Override public void warn(String a0, Throwable a1) { logger.warn(a0, a1); }
    @Override public boolean isWarnEnabled(org.slf4j.Marker a0) { return logger.isWarnEnabled(a0); }
    @Override public void warn(org.slf4j.Marker a0, String a1) { logger.warn(a0, a1); }
    @Override public void warn(org.slf4j.Marker a0, String a1, Object a2) { logger.warn(a0, a1, a2); }
    @Override public void warn(org.slf4j.Marker a0, String a1, Object a2, Object a3) { logger.warn(a0, a1, a2, a3); }
    @Override public void warn(org.slf4j.Marker a0, String a1, Object... a2) { logger.warn(a0, a1, a2); }
    @Override public void warn(org.slf4j.Marker a0, String a1, Throwable a2) { logger.warn(a0, a1, a2); }
    @Override public boolean isErrorEnabled() { return logger.isErrorEnabled(); }
    @Override public void error(String a0) { logger.error(a0); }
    @Override public void error(String a0, Object a1) { logger.error(a0, a1); }
    @Override public void error(String a0, Object a1, Object a2) { logger.error(a0, a1, a2); }
    @Override public void error(String a0, Object... a1) { logger.error(a0, a1); }
    @Override public void error(String a0, Throwable a1) { logger.error(a0, a1); }
    @Override public boolean isErrorEnabled(org.slf4j.Marker a0) { return logger.isErrorEnabled(a0); }
    @Override public void error(org.slf4j.Marker a0, String a1) { logger.error(a0, a1); }
    @Override public void error(org.slf4j.Marker a0, String a1, Object a2) { logger.error(a0, a1, a2); }
    @Override public void error(org.slf4j.Marker a0, String a1, Object a2, Object a3) { logger.error(a0, a1, a2, a3); }
    @Override public void error(org.slf4j.Marker a0, String a1, Object... a2) { logger.error(a0, a1, a2); }
    @Override public void error(org.slf4j.Marker a0, String a1, Throwable a2) { logger.error(a0, a1, a2); }
}
