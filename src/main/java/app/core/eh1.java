package app.core;

/** The ad configuration a subcomponent is made for. */
public final class eh1 {
}
