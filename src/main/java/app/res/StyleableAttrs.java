/*
 * Holds two static int arrays of resource attribute identifiers, one with two entries and one with
 * seven.
 */
package app.res;

public abstract class StyleableAttrs {

    public static final int[] attrIds = {
            2130969314, 2130969932
    };

    public static final int[] styleableAttrs = new int[]{
            16842931, 2130969326, 2130969327, 2130969328, 2130969377, 2130969387, 2130969388
    };

}
