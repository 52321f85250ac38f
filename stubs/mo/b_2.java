// Stands in for org.slf4j.Logger under its shrunk name (warn as a and c, error as b and d).
package mo;

public final class b_2 extends logging.Logger2 {
    public b_2(org.slf4j.Logger logger) {
        super(logger);
    }

    public void a(String message, Throwable error) {
        warn(message, error);
    }

    public void b(Throwable error) {
        error(String.valueOf(error), error);
    }

    public void c(String message) {
        warn(message);
    }

    public void d(String message, Throwable error) {
        error(message, error);
    }
}
