package com.pellezo.docxreader.xs.pg.control;

import android.content.Context;

import com.pellezo.docxreader.xs.system.ContentControl;
import com.pellezo.docxreader.xs.system.MainControl;

import java.util.List;

/**
 * The control of a slide show: one page per slide.
 */
public final class PGControl extends ContentControl {

    public PGControl(Context context, MainControl main, List pages, Object background) {
        super(context, main, pages, true, background);
    }

    /** Shows slide index (0-based). */
    public void showSlidePage(int index) {
        showPage(index);
    }
}
