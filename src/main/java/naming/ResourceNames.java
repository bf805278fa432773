package naming;

import android.content.Context;
import android.content.res.Resources;

/**
 * Readable names of resource ids.
 */
public final class ResourceNames {
    private ResourceNames() {
    }

    /**
     * The resource name of id ("package:type/entry"), or the id as a number when it is not an app
     * resource or no context is given.
     */
    public static String displayName(int id, Context context) {
        if (id <= 0x00FFFFFF || context == null) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
