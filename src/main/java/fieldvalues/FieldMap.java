package fieldvalues;

import java.util.HashMap;

/**
 * Collected values by field or key.
 */
public final class FieldMap extends HashMap {
}
