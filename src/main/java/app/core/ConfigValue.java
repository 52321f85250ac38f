package app.core;

/** The ads SDK's fixed configuration. */
public final class ConfigValue {
}
