/*
 * A lookup table filled once when the class loads and read by StorageListAdapter while it binds
 * each file row.
 */
package app.listing;

import files.FileType;

// Maps file type ordinals to the icon cases used by the storage list
public abstract class FileTypeOrdinalMap {
    /**
     * Has one slot per FileType value. Slots never assigned below keep 0 and fall to the adapter's
     * default icon.
     */
    public static final int[] switchMap = new int[FileType._values$2().length];

    static {
        // Each slot gets a case number. For example, ordinals 6 and 7 map to cases 7 and 8, which
        // share the docx icon, and ordinal 8 maps to 11, an xls case. Ordinals 0 and 1 map to
        // cases 2 and 1, which the adapter does not list, so they get the default icon.
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[13] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[15] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
