package cb;

/** The ads SDK's locale source. */
public final class l_2 {
}
