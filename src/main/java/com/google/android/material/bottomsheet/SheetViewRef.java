package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

/**
 * The view of a bottom sheet, which BottomSheetBehavior keeps to its package.
 */
public final class SheetViewRef {
    private SheetViewRef() {
    }

    /** The reference to the sheet's view, null before the sheet is laid out. */
    public static Reference of(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }
}
