package kl;

/** The ads SDK's flags module. */
public final class f_2 {
}
