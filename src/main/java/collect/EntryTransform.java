package collect;

import java.util.Map;

/**
 * The transforms that take a map entry to its key or to its value.
 */
public enum EntryTransform implements Transform {
    KEY,
    VALUE;

    @Override
    public Object apply(Object input) {
        Map.Entry entry = (Map.Entry) input;
        return this == KEY ? entry.getKey() : entry.getValue();
    }
}
