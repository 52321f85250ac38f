package app.core;

/** What an ad view shows. */
public final class ViewData {
}
