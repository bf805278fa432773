package device;

import java.util.ArrayList;
import java.util.List;

/** Cached device answers (is it a tablet) and a sized-list helper. */
public abstract class DeviceUtils {
    /** Whether the screen counts as a tablet; null until first worked out. */
    public static Boolean isTablet;
    /** Whether the smallest width is at least 600 dp on a screen below xlarge; null until known. */
    public static Boolean isSevenInchTablet;

    /** An empty list with room for the given number of items. */
    public static <T> List<T> newSizedList(int size) {
        return new ArrayList<>(size);
    }
}
