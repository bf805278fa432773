package app.builder;

/**
 * Collects tags while the elements of a context are folded into it.
 */
public final class TagBuilder {
}
