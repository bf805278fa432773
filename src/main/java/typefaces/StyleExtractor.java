package typefaces;

/**
 * Reads the weight and slant of a font candidate, to choose the one nearest a style.
 */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
