/*
 * Holds one BackgroundAndFill through a getter and setter; the setter stores the reference it is
 * given, so the caller and the line share that object.
 */
package com.pellezo.docxreader.xs.common.borders;

import com.pellezo.docxreader.xs.common.bg.BackgroundAndFill;

/**
 * The outline of a shape and its fill.
 */
public class Line {

    private BackgroundAndFill backgroundAndFill;

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }
}
