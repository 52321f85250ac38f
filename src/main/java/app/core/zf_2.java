package app.core;

/** The ads SDK's loader settings. */
public final class zf_2 {
}
