/*
 * Static helpers that map block, list and font-size values to StyleType constants or a number.
 * Each compares fixed strings against null, so it gives the same result on every call.
 */
package app.editor;

import android.text.TextUtils;

public final class StyleParser {

    /**
     * TextUtils.isEmpty(null) is true, so this returns NONE before any tag comparison.
     */
    public static StyleType parseBlockType() {
        if (TextUtils.isEmpty(null)) {
            return StyleType.NONE;
        }
        if ("p".equals(null)) {
            return StyleType.NORMAL;
        }
        if ("h1".equals(null)) {
            return StyleType.H1;
        }
        if ("h2".equals(null)) {
            return StyleType.H2;
        }
        if ("h3".equals(null)) {
            return StyleType.H3;
        }
        if ("h4".equals(null)) {
            return StyleType.H4;
        }
        if ("h5".equals(null)) {
            return StyleType.H5;
        }
        if ("h6".equals(null)) {
            return StyleType.H6;
        }
        return StyleType.NONE;
    }

    /**
     * Returns 0 on every call; the parse and its catch are never reached.
     */
    public static double parseFontSize() {
        double da = 0;
        if (TextUtils.isEmpty(null)) {
            return da;
        }
        try {
            da = Double.parseDouble(null);
        } catch (NumberFormatException ev) {
            ev.printStackTrace();
        }
        return da;
    }

    /**
     * Returns null, not NONE, on every call, because the first check always holds.
     */
    public static StyleType parseListType() {
        if (TextUtils.isEmpty(null)) {
            return null;
        } else if ("ordered".equals(null)) {
            return StyleType.ORDERED;
        } else {
            if ("unordered".equals(null)) {
                return StyleType.UNORDERED;
            }
            return StyleType.NONE;
        }
    }
}
