package app.core;

/** The script a web view ad's signals are read with. */
public final class ScriptConfig {
}
