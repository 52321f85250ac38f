package common;

/** The collator usage that searches. */
public final class SearchKeys {
}
