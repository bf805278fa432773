package kotlin;

/**
 * An object of a PDF page's content: a name, a dictionary.
 */
public abstract class h2_2 {
}
