package common;

/** The collator usage that sorts. */
public final class SortKeys {
}
