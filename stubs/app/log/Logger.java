// Stands in for Play services' GmsLogger under an invented name (app.log.Logger).
package app.log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
