package app.text;

/**
 * Scores an item; a comparator puts higher scores first.
 */
public interface TextScorer {
    int score(Object item);
}
