package app.core;

/** The account an ad request is made for. */
public final class AccountInfo {
}
