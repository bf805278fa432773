/*
 * Exposes thirteen fixed integers as the shared static array attrs, read by index.
 */
package theme;

public abstract class ThemeAttributes {
    public static final int[] attrs = {16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764,
            2130968765, 2130968929, 2130968930, 2130968932, 2130968933, 2130968935};
}
