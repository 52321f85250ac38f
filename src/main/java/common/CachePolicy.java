package common;

/** How long collected parameters may be reused. */
public final class CachePolicy {
}
