package version;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded media description: its entries in order.
 */
public final class Metadata {
    public final List entries;

    public Metadata(List entries) {
        this.entries = entries;
    }

    /** A copy holding only the entries at the given Integer indexes, in that order. */
    public Metadata decode(List keys) {
        List kept = new ArrayList();
        for (Object key : keys) {
            int index = (Integer) key;
            if (index >= 0 && index < entries.size()) {
                kept.add(entries.get(index));
            }
        }
        return new Metadata(kept);
    }
}
