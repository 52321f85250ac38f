package cb;

/** The signals module of a request component. */
public final class g0_2 {
}
