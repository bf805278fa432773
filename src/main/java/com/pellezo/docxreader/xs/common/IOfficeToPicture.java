package com.pellezo.docxreader.xs.common;

import android.graphics.Bitmap;

/**
 * Receives a picture of the document view. The reader asks for a bitmap of the view's size, draws
 * the visible part into it and hands it back through callBack.
 */
public interface IOfficeToPicture {

    /** Mode in which a picture is taken each time the shown page changes. */
    byte VIEW_CHANGE_END = 1;

    /** A bitmap of the given size to draw into, or null to skip this picture. */
    Bitmap getBitmap(int width, int height);

    void callBack(Bitmap bitmap);

    boolean isZoom();

    byte getModeType();

    void setModeType(byte modeType);

    void dispose();
}
