package app.core;

/** The source a client reads its app set information from. */
public interface AppSetInfoSource {
}
