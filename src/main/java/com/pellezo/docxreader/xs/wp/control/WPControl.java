package com.pellezo.docxreader.xs.wp.control;

import android.content.Context;

import com.pellezo.docxreader.xs.system.ContentControl;
import com.pellezo.docxreader.xs.system.MainControl;

import java.util.List;

/**
 * The control of a word or text document: pages that can be shown by number.
 */
public final class WPControl extends ContentControl {

    public WPControl(Context context, MainControl main, List pages, Object background) {
        super(context, main, pages, true, background);
    }

    /** Shows page index (0-based). */
    public void showPageView(int index) {
        showPage(index);
    }
}
