package dc;

/** The ads SDK's shared clock-and-random source. */
public final class b_2 {
}
