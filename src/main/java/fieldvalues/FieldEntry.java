package fieldvalues;

import java.util.ArrayList;

/**
 * The values collected for one field or key, all of one component type.
 */
public final class FieldEntry {
    public final Class componentType;
    public final ArrayList values = new ArrayList();

    public FieldEntry(Class componentType) {
        this.componentType = componentType;
    }
}
