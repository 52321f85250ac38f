package a7;

/** The loader module of a request component. */
public final class o_2 {
}
