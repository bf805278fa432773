package scoring;

/**
 * A candidate with two scores, a label and a key; the key breaks ties between equal labels.
 */
public final class ScoredCandidate {
    public int primaryScore;
    public int secondaryScore;
    public String label;
    public String key;
}
